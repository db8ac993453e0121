package app.api

import com.google.gson.JsonObject

/**
 * The request of the branches sheet's confirm: tells the store that the customer now shops from
 * the scope [scopeId]. Wrapped in a BranchFlow, so the answer is the flow's one value.
 */
class BranchSelectAction(
    private val scopeId: Long,
    private val repository: StoreRepository,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.selectScope(scopeId)
}
