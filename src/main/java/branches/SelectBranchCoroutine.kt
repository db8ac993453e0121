package branches

import app.api.AddressRepository
import com.elmerio.models.Branch
import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the cart service to serve the cart from [branch] (the branch the
 * customer picked on the restaurant theme's branches screen).
 */
class SelectBranchCoroutine(
    private val repository: AddressRepository,
    private val branch: Branch,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.cartApi.assignShipping(branch.id ?: 0L)
}
