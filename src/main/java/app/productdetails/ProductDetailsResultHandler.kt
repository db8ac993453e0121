/*
 * Turns a successful comment response into a view-model result chosen by type: 0 submits
 * OnLikeCommentSuccess, and any other value, e.g. 1, submits OnUnlikeCommentSuccess, both for the
 * same comment id.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel

class ProductDetailsResultHandler(
    private val viewModel: ProductDetailsViewModel,
    private val commentId: Long,
    private val type: Int,
) : Function1<com.google.gson.JsonElement, Unit> {
    override fun invoke(it: com.google.gson.JsonElement) {
        when (type) {
            0 -> viewModel.submitDelegate(OnLikeCommentSuccess(commentId));
            else -> viewModel.submitDelegate(OnUnlikeCommentSuccess(commentId));
        }
    }

}
