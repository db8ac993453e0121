/*
 * Dispatches a View click to one of sixteen branches chosen by kind, after casting the stored
 * target to the type that branch expects. Kinds 0 and 14 start network work through the target's
 * view model: each wraps a call object in an invoker, turns it into a flow, and passes it to
 * launchSafely with handlers. The remaining kinds dismiss a sheet, pop navigation, open a URL, run
 * an optional callback, launch a coroutine or only check the target's type.
 */
package app.review.listeners

import android.view.View
import adapters.MixedListAdapter
import app.api.DeleteReviewCall
import app.api.DeleteReviewInvoker
import app.api.ReportCommentCall
import app.api.ReportCommentInvoker
import app.comments.CommentActionHandler
import app.ratingdetails.ApplicationErrorHandler
import app.ratingdetails.RatingResponseHandler
import app.util.ElmerioUtils as LinkUtils
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.models.OrderProduct
import more.SectionViewHolder
import more.SpacerViewHolder
import loyalty.LoyaltyPrizeLoader
import sheets.SheetCallbacks
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

// Handles clicks for several sheets and holders, chosen by kind
class ReviewSheetClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * A target whose type does not match its kind makes the cast throw ClassCastException before
     * any action runs.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val e = target as DeleteReviewSheetFragment
                val value = e.viewModel
                val longValue = e.reviewId
                val storeRepository = value.storeRepository
                // The review id read from the fragment and the view model's store repository go
                // into the delete call. RatingResponseHandler with mode 0 handles the result, and
                // ApplicationErrorHandler receives failures.
                val deleteCall = DeleteReviewCall(longValue, storeRepository, null)
                val deleteInvoker = DeleteReviewInvoker(deleteCall, null)
                value.launchSafely(
                    flow(deleteInvoker), RatingResponseHandler(value, 0),
                    ApplicationErrorHandler(value)
                )
            }

            1 -> {
                val e = target as LoyaltyPrizeDetailsFragment
                // The loader runs in the fragment's lifecycleScope, so it is cancelled once that
                // lifecycle is destroyed.
                e.lifecycleScope.launch(block = LoyaltyPrizeLoader(e, null))
            }

            2 -> {
                val e = target as NotifyMeSheetFragment
                e.dismissAllowingStateLoss()
            }

            3 -> {
                val e = target as MenuSearchFragment
                // Returns to the previous destination on the navigation back stack of the search
                // fragment's host.
                NavHostFragment.findNavController(e).popBackStack()
            }

            // No action beyond the type check
            4 -> {
                target as SectionViewHolder
            }

            5 -> {
                target as SpacerViewHolder
            }

            6 -> {
                target as MixedListAdapter
            }

            7 -> {
                val e = target as SheetCallbacks
                val provider = e.provider
                // Nothing happens when the sheet has no provider; the sheet is not dismissed here.
                if (provider != null) provider.invoke()
            }

            8 -> {
                val e = target as OrderProduct.Files
                val url = e.url
                // A file entry without a URL ignores the click. Otherwise the view's context opens
                // the URL.
                if (url != null) {
                    val context = view.context
                    LinkUtils.openUrl(context, url)
                }
            }

            9 -> {
                val e = target as SettingsOptionsSheetFragment
                e.dismissAllowingStateLoss()
            }

            10 -> {
                val e = target as CancelOrderSheetFragment
                val callback = e.factory
                // The optional factory callback runs before the sheet closes, and the sheet closes
                // even when there is no callback.
                if (callback != null) callback.invoke()
                e.dismissAllowingStateLoss()
            }

            11 -> {
                val e = target as OrderProductOptionsSheetFragment
                e.dismissAllowingStateLoss()
            }

            12 -> {
                val e = target as SortingSheetFragment
                // This sheet closes with dismiss, while most other sheets here use
                // dismissAllowingStateLoss.
                e.dismiss()
            }

            13 -> {
                val e = target as AllCommentsSheetFragment
                e.dismissAllowingStateLoss()
            }

            14 -> {
                val e = target as ReportCommentSheetFragment
                val value = e.viewModel
                val longValue = e.commentId
                val storeRepository = value.storeRepository
                val reportCall = ReportCommentCall(longValue, storeRepository, null)
                val reportInvoker = ReportCommentInvoker(reportCall, null)
                // The comment id goes both into the report call and into CommentActionHandler with
                // mode 1. Unlike kind 0, no separate error handler is passed.
                value.launchSafely(
                    flow(reportInvoker),
                    CommentActionHandler(value, longValue, 1)
                )
            }

            else -> {
                // Any kind outside 0 to 14, such as 15 or -1, lands here and must target the
                // gift-card success sheet.
                val e = target as GiftCardRedeemSuccessSheetFragment
                // Closes the sheet, as its continue-shopping button does.
                e.dismiss()
            }
        }
    }

    /**
     * The given int is ignored and kind is fixed at 6, so a click built this way only checks that
     * the target is a MixedListAdapter.
     */
    constructor(adapter: MixedListAdapter, i: Int) : this(adapter as Any, 6)
}
