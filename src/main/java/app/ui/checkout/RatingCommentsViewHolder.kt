/*
 * Holds the product comments block: a title, a view-all link, an optional rating breakdown and a
 * list of comments. The init block sets the list's spacing and adapter once. Each bind sets the
 * texts and visibility, copies the holder's callbacks into the CommentsAdapter, and hands it the
 * comments. So the callbacks must be set before bind for that bind to use them. A null comments
 * list is treated as empty for counting, but not for visibility.
 */
package app.ui.checkout

import app.util.primaryColor
import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import com.elmerio.models.RatingSummary
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.util.ElmerioUtils as UiUtils
import app.util.ViewUtils
import app.util.AppConfigHolder
import app.widget.TintUtils
import app.databinding.SectionProductCommentsBinding as RatingCommentsBinding
import app.shared.MultiTypeHolder
import app.productdetails.OptionValueNamesCallback
import app.productdetails.ProductDetailsLambda
import comments.CommentsAdapter
import app.decoration.SpacingItemDecoration

class RatingCommentsViewHolder(
    val binding: RatingCommentsBinding
) : RecyclerView.ViewHolder(binding.root) {

    var headerCallback: (() -> Unit)? = null
    var callback: (() -> Any?)? = null
    var sortCallback: (() -> Unit)? = null
    var loadMoreCallback: (() -> Unit)? = null

    // The comment rows' callbacks from the product details list: a comment's like toggle goes to
    // the rows' reply slot and its report to their item slot, as in the comments tab.
    var commentClickCallback: ProductDetailsLambda? = null
    var commentsCallback: OptionValueNamesCallback? = null
    var commentOptionsCallback: ProductDetailsLambda? = null

    val reviewsAdapter = CommentsAdapter()

    init {
        binding.apply {
            TintUtils.setTint(viewAll, ColorStateList.valueOf(primaryColor()))
            val bottomPadding = ViewUtils.dpToPxInt(12f)
            val horizontalPadding = ViewUtils.dpToPxInt(4f)
            rvComment.apply {
                // Every existing decoration is removed before adding one, so the list ends up with
                // exactly one spacing decoration.
                while (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(
                    SpacingItemDecoration(
                        topSpacing = bottomPadding,
                        bottomSpacing = bottomPadding,
                        startSpacing = horizontalPadding,
                        endSpacing = horizontalPadding
                    )
                )
                adapter = reviewsAdapter
            }
        }
    }

    fun bind(
        comments: ArrayList<*>?,
        defaultRatingModel: RatingSummary?,
        canLoadMoreComments: Boolean,
        languageWords: LanguageWords,
        hasAttributeObject: Boolean,
        voteCallback: MultiTypeHolder?,
        allowRatingFeedback: Boolean,
        ratingEnabled: Boolean,
    ) {
        binding.apply {
            title.text = languageWords.blocks.comments["title"]

            val style = AppConfigHolder.productDetailsStyle
            viewAll.apply {
                if (style.type == ComponentsStyle.ProductDetailsType.NewDesign) {
                    // The new design labels the link with the "more from" word followed by the
                    // comments title. Other designs use the generic "display all" word.
                    text = "${languageWords.blocks.footer["more_from"]} ${languageWords.blocks.comments["title"]}"
                } else {
                    text = languageWords.blocks.home["display_all"]
                }
            }

            // A null list does not count as empty here
            val isCommentsEmpty = comments?.isEmpty() == true

            if (ratingEnabled && defaultRatingModel != null) {
                layoutRatingBreakdown.apply {
                    visibility = View.VISIBLE
                    bindRatingSummary(
                        ratingSummary = defaultRatingModel,
                        hideTopSeparator = false,
                        languageWords = languageWords
                    )
                }
            } else layoutRatingBreakdown.visibility = View.GONE

            // The link shows only for three or more comments; a null list counts as zero. For
            // example, two comments hide it and three show it.
            viewAll.isVisible = ((comments ?: arrayListOf<Any>()).size < 3) == false
            // The click reads callback when it fires, so a callback set after bind is still used.
            UiUtils.setClickHandler(viewAll) {
                callback?.invoke()
            }

            // This check runs after the earlier one and decides the breakdown's final visibility.
            // It shows only when rating is on, a summary exists and the list is not empty. A null
            // list is not counted as empty, so it still allows the breakdown.
            if (ratingEnabled && defaultRatingModel != null && !isCommentsEmpty) {
                layoutRatingBreakdown.apply {
                    visibility = View.VISIBLE
                    bindRatingSummary(
                        ratingSummary = defaultRatingModel,
                        hideTopSeparator = false,
                        languageWords = languageWords
                    )
                }
            } else layoutRatingBreakdown.visibility = View.GONE

            // The adapter gets the holder's callbacks at each bind. Like toggles go to the reply
            // slot and reports to the item slot.
            reviewsAdapter.headerCallback = headerCallback
            reviewsAdapter.sortCallback = sortCallback
            reviewsAdapter.loadMoreCallback = loadMoreCallback
            reviewsAdapter.onReplyClick = commentClickCallback
            reviewsAdapter.onItemClick = commentOptionsCallback

            // Only an empty list hides the comments list; a null list leaves it visible with no
            // items.
            rvComment.isVisible = isCommentsEmpty.not()

            // A null list is passed on as an empty one, and the total is always the size of the
            // list passed in, so no count beyond the loaded comments reaches the adapter.
            reviewsAdapter.updateComments(
                newList = (comments ?: arrayListOf<Any>()) as ArrayList<Comment>,
                total = (comments ?: arrayListOf<Any>()).size,
                languageWords = languageWords,
                showLikes = hasAttributeObject,
                dataStore = voteCallback,
                enabled = allowRatingFeedback,
            )
        }
    }
}
