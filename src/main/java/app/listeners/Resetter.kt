package app.listeners

import app.ratingdetails.MyViewHolder
import app.ratingdetails.ReviewTextWatcher
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * Rating bar listener of the product rating rows (kind 12): the chosen stars are stored in the
 * item's feedback, which is created when the item has none yet, and the row's review text is kept
 * in that feedback from then on (as the row's bind does for a product rated already).
 */
class Resetter(
    private val item: OrderDetailsRating.RatingProductModel,
    private val viewHolder: MyViewHolder,
    private val words: LanguageWords,
    private val kind: Int,
) : SimpleRatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean) {
        when (kind) {
            12 -> {
                val feedback = item.feedback ?: OrderDetailsRating.Feedback().also { item.feedback = it }
                feedback.rating = rating
                val review = viewHolder.binding.etReview
                val watcher = ReviewTextWatcher(item)
                ReviewTextWatcher.replaceOn(review, watcher)
                review.addTextChangedListener(watcher)
            }
        }
    }
}
