package app.ralbeZa.lambdas

import app.flows.firstValue
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.CartLatestType

// Loads the host store cart. A Long cart id argument wins over the cached cart's id. With neither, the latest
// cart or a newly generated one is requested, depending on the user data store flag.
internal class RalbeZaCartLoader(
    private val fragment: RalbeZaFragment,
    private val cartIdArg: Any?,
    private val forceRefresh: Boolean,
    private val source: String?,
    private val showError: Boolean,
) {
    suspend fun load() {
        val cachedCart = fragment.cartDataStore.cartFlow.firstValue()
        // A Long argument is used as is. Any other argument type falls back to the cached cart's
        // id.
        val cartId = cartIdArg as? Long ?: cachedCart?.cartId?.toLong()

        // A non-null argument that is not a Long, with no cached cart id, requests nothing and
        // still returns, so neither the latest cart nor a new one is fetched.
        if (cartId != null || cartIdArg != null) {
            if (cartId != null) {
                val viewModel = fragment.viewModel
                viewModel.launchSafely(
                    viewModel.cartRepository.getCart(cartId, forceRefresh),
                    CartLoadedCallback(forceRefresh, source, viewModel),
                    CartErrorCallback(showError, viewModel, null),
                )
            }
            return
        }

        // Only an explicit true counts as logged in. Null or false generates a new cart.
        if (fragment.userDataStore.isLoginFlow().firstValue() == true) {
            val viewModel = fragment.viewModel
            viewModel.launchSafely(
                viewModel.cartRepository.getLatestCart(CartLatestType.CURRENT_CART),
                LatestCartCallback(viewModel, false, 1),
                LatestCartErrorCallback(viewModel, null),
            )
        } else {
            val viewModel = fragment.viewModel
            viewModel.launchSafely(viewModel.cartRepository.clearCart(), LatestCartCallback(viewModel, false, 0))
        }
    }
}
