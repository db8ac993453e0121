/*
 * Marks the product as unliked by clearing both like buttons and passing false to the favourite
 * callback before the login state is awaited.
 */
package productdetails

import com.elmerio.models.ProductDetails
import kotlinx.coroutines.flow.first

internal class UnlikeProductAction(
    private val controller: ProductDetailsHeader,
    private val details: ProductDetails,
) {
    suspend operator fun invoke() {
        controller.headerView.btnLikeProduct.setLiked(false)
        controller.headerView.btnLikeProductTop.setLiked(false)
        controller.onProductFavoriteClicked.invoke(false, details.id)

        val isLoggedIn = controller.userDataStore.isLoggedInFlow.first()
        // A removeFromWishlist analytics event is sent only for a logged-in user. Unlike the add
        // event, it gets no context.
        if (isLoggedIn) {
            controller.analyticsEvents.removeFromWishlist(
                details,
                controller.userCurrencySymbol
            )
        }
    }
}
