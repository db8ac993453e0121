/*
 * Handles the cart action on product details. A logged-out user is sent to login. For a logged-in
 * user, the view model fetches the current cart with success and error handlers, but only when the
 * cart summary layout exists and is not already visible.
 */
package app.productdetails

import android.view.View
import app.databinding.ProductDetailsBinding3 as ProductActionBinding
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.CartLatestType
import app.productdetails.ProductDetailsCallback as ProductDetailsSuccessHandler
import kotlinx.coroutines.flow.first

internal class ProductDetailsCartCheck(
    private val fragment: ProductDetailsFragment,
) {
    suspend fun invoke() {
        if (fragment.userDataStore.isLoggedInFlow.first() as Boolean) {
            // load the current cart only while the cart view is hidden
            val view = (fragment.binding as ProductActionBinding?)?.cartSummaryLayout
            // A null binding skips the fetch.
            if (view != null && view.visibility != View.VISIBLE) {
                val model = fragment.viewModel
                val type = CartLatestType.CURRENT_CART
                model.collectFlow(
                    model.cartRepository.getLatestCart(type),
                    ProductDetailsSuccessHandler(model, 1),
                    CartSummaryErrorHandler(model, null)
                )
            }
        } else {
            ProductDetailsFragment.openLogin(fragment)
        }
    }

}
