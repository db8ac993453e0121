package app.productdetails

import app.config.LikedBlogCheckQuery
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.Comment
import kotlinx.coroutines.flow.first

class CommentLikeToggle(
    private val fragment: ProductDetailsFragment,
    private val comment: Comment,
) {
    /**
     * Toggles the like state of the comment. Asks for login first when the user is not logged in;
     * otherwise unlikes an already liked comment and likes any other one.
     */
    suspend fun toggle() {
        // Takes only the current login state; first() stops collecting after one value.
        val isLoggedIn = fragment.userDataStore.isLoggedInFlow.first()
        if (!isLoggedIn) {
            ProductDetailsFragment.openLogin(fragment)
            return
        }
        // A comment without an id can be neither liked nor unliked, so nothing is sent.
        val commentId = comment.id?.toLong() ?: return
        val likedIds = fragment.likedCommentsDataStore.buildWalletRequest()
        val isLiked = LikedBlogCheckQuery(likedIds, commentId, 1).first()
        val vm = fragment.viewModel
        // The two paths differ beyond the request: unliking passes 1 to the result handler and
        // uses the conflict error handler, while liking passes 0 and uses the plain error handler.
        if (isLiked) {
            vm.launchSafely(
                vm.productsRepository.unlikeComment(commentId),
                ProductDetailsResultHandler(vm, commentId, 1),
                { e -> vm.ConflictErrorCoroutine(e, commentId) }
            )
        } else {
            vm.launchSafely(
                vm.productsRepository.likeComment(commentId),
                ProductDetailsResultHandler(vm, commentId, 0),
                ProductDetailsErrorHandler(vm, commentId)::invoke
            )
        }
    }
}
