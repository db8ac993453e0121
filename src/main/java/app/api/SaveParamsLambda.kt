/*
 * Forwards cacheKey and params to productsService.saveParams, returning its raw answer.
 */
package app.api

import java.util.HashMap

internal suspend fun PollingRepository.saveParams(
    cacheKey: Long,
    params: HashMap<String, Any?>
): Any? {
    return productsService.saveParams(cacheKey, params)
}
