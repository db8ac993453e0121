/*
 * After an unlike succeeds, removes the comment id from the liked-comments store and refreshes the
 * adapter's comments so the like state redraws.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.action.UiAction
import kotlinx.coroutines.CoroutineScope

class CommentLikeDeleter(
    private val fragment: ProductDetailsFragment,
    private val request: UiAction
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The request must be an OnUnlikeCommentSuccess; any other UiAction throws
        // ClassCastException here.
        fragment.likedCommentsDataStore.removeIdAndSave((request as OnUnlikeCommentSuccess).commentId)
        fragment.product.comments?.let { fragment.detailsAdapter.updateComments(it) }
    }
}
