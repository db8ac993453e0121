/*
 * Returns the first value that the settings source's cart flow emits.
 */
package interceptor

import app.config.SettingsSource
import kotlinx.coroutines.flow.first

class SchemaFetchLambda(private val source: SettingsSource) {

    suspend operator fun invoke() = source.cartFlow.first()
}
