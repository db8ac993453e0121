/*
 * Marks the product as liked by updating both like buttons and notifying the favourite callback
 * before anything is awaited.
 */
package productdetails

import com.elmerio.models.ProductDetails
import kotlinx.coroutines.flow.first

internal class LikeProductAction(
    private val controller: ProductDetailsHeader,
    private val details: ProductDetails,
) {
    suspend operator fun invoke() {
        controller.headerView.btnLikeProduct.setLiked(true)
        controller.headerView.btnLikeProductTop.setLiked(true)
        controller.onProductFavoriteClicked.invoke(true, details.id)

        // first() suspends until one login state is emitted. The wishlist analytics event is sent
        // only for a logged-in user.
        val isLoggedIn = controller.userDataStore.isLoggedInFlow.first()
        if (isLoggedIn) {
            controller.analyticsEvents.addToWishlist(
                controller.headerView.root.context,
                details,
                controller.userCurrencySymbol
            )
        }
    }
}
