/*
 * Decides, from the login state and settings, whether the send-comment cell appears and whether
 * the rating breakdown is bound. The login stream is read once, and then a permission flag chosen
 * by the ordinal of the fragment's source type is checked. The breakdown is shown only when the
 * summary setting is on and the product details hold a review summary.
 */
package app.store.comments

import android.view.View
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import app.databinding.SectionProductDescriptionNewDesignBinding as ReviewsBinding
import frame.ResourceSlot
import kotlinx.coroutines.flow.first

class RatingBreakdownCoroutine(
    private val binding: ReviewsBinding,
    private val fragment2: AllCommentsSheetFragment,
) {
    suspend operator fun invoke() {
        val userCanCommentAsVisitor = binding.sendCommentCell.userDataStore.getLoginStream().first()
        val settingsReader = fragment2.settingsReader
        with(settingsReader) {
            // This is true when the login stream reports true or visitors may comment, and each
            // source branch below also requires its own permission flag.
            val userLoginAndProductUserCanComment = userCanCommentAsVisitor || isVisitorCanComment()
            // Ordinal 0 checks the product-comment flag, 1 the blog flag, and any other ordinal
            // the page-feedback flag. When the check fails, the cell's visibility is left as it
            // was rather than hidden.
            when (fragment2.sourceType.ordinal) {
                0 -> {
                    if (userLoginAndProductUserCanComment && isProductUserCanComment()) {
                        with(binding.sendCommentCell) {
                            visibility = View.VISIBLE
                            argOnSendFeedbackClicked = ResourceSlot(10, this, fragment2)
                        }
                    }
                }
                1 -> {
                    if (userLoginAndProductUserCanComment && isBlogLikesAndCommentsAllowed()) {
                        with(binding.sendCommentCell) {
                            visibility = View.VISIBLE
                            argOnSendFeedbackClicked = ResourceSlot(10, this, fragment2)
                        }
                    }
                }
                else -> {
                    if (userLoginAndProductUserCanComment && isPageFeedbackEnabled()) {
                        with(binding.sendCommentCell) {
                            visibility = View.VISIBLE
                            argOnSendFeedbackClicked = ResourceSlot(10, this, fragment2)
                        }
                    }
                }
            }

            val productDetails = fragment2.productDetails
            // A disabled summary setting or a missing review summary hides the breakdown, and
            // binding happens only when both checks pass.
            when {
                !isRatingSummaryShown() -> {
                    binding.layoutRatingBreakdown.visibility = View.GONE
                }
                productDetails.value?.reviewSummary == null -> {
                    binding.layoutRatingBreakdown.visibility = View.GONE
                }
                else -> productDetails.value?.reviewSummary?.let { reviewSummary ->
                    binding.layoutRatingBreakdown.visibility = View.VISIBLE
                    // The summary comes from productDetails.value, so only the one present at call
                    // time is bound, and later changes are not followed here.
                    binding.layoutRatingBreakdown.bindRatingSummary(reviewSummary, true, fragment2.languageWords)
                }
            }
        }
    }
}
