/*
 * Keeps the rating expression label of a rating bar in step with its value. Variant 0 drives the
 * store rating section of the binding, and any other variant drives the product section.
 * isFromUser is ignored, so changes made by code update the label too.
 */
package app.ratingdetails

import android.view.View
import app.databinding.RatingDetailsBinding2 as RatingDetailsBinding
import app.util.ElmerioUtils
import app.widgets.RatingChangeListener
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment

internal class RatingBarChangeListener(
    private val binding: RatingDetailsBinding,
    private val fragment: RatingDetailsFragment,
    private val variant: Int
) : RatingChangeListener {
    override fun onRatingChanged(value: Float, isFromUser: Boolean) {
        when (variant) {
            0 -> {
                // Exactly 0 hides the label; any other value, such as 0.5, shows it.
                binding.storeRatingBinding.tvRatingExpression.visibility =
                    if (value == 0.0f) View.GONE else View.VISIBLE
                // The text is bound with the fragment's language words after visibility is set.
                ElmerioUtils.bindRatingView(value, binding.storeRatingBinding.tvRatingExpression, fragment.languageWords)
            }
            else -> {
                binding.productRatingBinding.tvRatingExpression.visibility =
                    if (value == 0.0f) View.GONE else View.VISIBLE
                ElmerioUtils.bindRatingView(value, binding.productRatingBinding.tvRatingExpression, fragment.languageWords)
            }
        }
    }
}
