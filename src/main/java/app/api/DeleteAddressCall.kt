package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the address service to delete the saved address [branchId].
 */
class DeleteAddressCall(
    private val repository: AddressRepository,
    private val branchId: Long,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.cartApi.deleteAddress(branchId)
}
