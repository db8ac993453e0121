/*
 * The variant picks one of two jobs. Variant 0 runs after a review is deleted in
 * RatingDetailsFragment. It resets the feedback of the rating step on screen to an unrated state,
 * refreshes the actions and bindings, then closes the delete sheet. Any other variant handles a
 * comment update response for AllCommentsViewModel: it shows the server message and passes the
 * comment id and text on. What owner and extra must be depends on variant, and wrong types make
 * the casts throw.
 */
package app.ratingdetails

import android.view.View
import app.action.ShowSuccessMessage
import app.review.listeners.RatedStep
import app.util.ElmerioUtils
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel

class RatingActionLambda(
    val variant: Int,
    val id: Long,
    val owner: Any,
    val extra: Any,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            // Each branch sets rating 0 and sets the content to a section word followed by the
            // without_rating word. The sheet in extra is dismissed afterwards for every step,
            // including when no step matches.
            0 -> {
                val f = owner as RatingDetailsFragment
                val rating = f.binding?.rating
                when (f.binding?.stepper?.currentRatedStep) {
                    RatedStep.RatedStore -> {
                        rating?.store?.feedback?.rating = 0.0f
                        rating?.store?.feedback?.let { fb ->
                            fb.content = f.languageWords.pages.rating["store"] + " " + f.languageWords.pages.products["without_rating"]
                        }
                        f.binding?.storeSection?.sectionTitle?.visibility = View.GONE
                        rating?.let { f.updateRatingActions(it) }
                        f.binding?.invalidateAll()
                    }
                    RatedStep.RatedShipping -> {
                        rating?.shipping?.feedback?.rating = 0.0f
                        rating?.shipping?.feedback?.let { fb ->
                            fb.content = f.languageWords.pages.rating["shipping"] + " " + f.languageWords.pages.products["without_rating"]
                        }
                        f.binding?.productSection?.sectionTitle?.visibility = View.GONE
                        rating?.let { f.updateRatingActions(it) }
                        f.binding?.invalidateAll()
                    }
                    RatedStep.RatedProduct -> {
                        // Only the product whose feedback id equals id is reset, and its images
                        // are emptied too.
                        rating?.products?.firstOrNull { it.feedback?.id == id }?.feedback?.let { fb ->
                            fb.rating = 0.0f
                            fb.content = f.languageWords.pages.cart["item"] + " " + f.languageWords.pages.products["without_rating"]
                            fb.images = ArrayList()
                        }
                        rating?.products?.let {
                            val words = f.languageWords
                            ElmerioUtils.isRtlLanguage()
                            // The adapter gets the products list again so its rows show the
                            // cleared feedback.
                            f.storeAdapter.setRatings(
                                words,
                                it,
                                f.settingsManager.isUpdateAllowed()
                            )
                        }
                        rating?.let { f.updateRatingActions(it) }
                        f.binding?.invalidateAll()
                    }
                    else -> {}
                }
                (extra as DeleteReviewSheetFragment).dismissAllowingStateLoss()
            }
            else -> {
                // arg must be a ResponseModel and owner an AllCommentsViewModel; null data gives a
                // null message.
                val respo = arg as ResponseModel<*>
                val viewModel = owner as AllCommentsViewModel
                viewModel.dispatchAction(ShowSuccessMessage((respo.data as BaseModel?)?.message))
                viewModel.onCommentUpdated(id, extra as String)
            }
        }
        return Unit
    }
}
