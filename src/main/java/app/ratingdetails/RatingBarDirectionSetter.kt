/*
 * Sets the star alignment of both rating bars from the current language's direction, read once
 * from the language data store.
 */
package app.ratingdetails

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import app.databinding.RatingDetailsBinding2 as RatingDetailsBinding
import kotlinx.coroutines.flow.first

class RatingBarDirectionSetter(
    private val fragment: RatingDetailsFragment,
    private val binding: RatingDetailsBinding,
) {
    suspend fun applyDirection() {
        // first() suspends until the store emits, takes that one value and stops collecting, so
        // later language changes don't realign the bars.
        val observedLanguage = fragment.languageDataStore.observeLanguage().first()
        // Right-to-left languages align the stars to the right.
        if (observedLanguage.rtl == true) {
            binding.ratingLayout.ratingBar.gravity = SimpleRatingBar.Gravity.Right
            binding.feedbackLayout.ratingBar.gravity = SimpleRatingBar.Gravity.Right
        } else {
            binding.ratingLayout.ratingBar.gravity = SimpleRatingBar.Gravity.Left
            binding.feedbackLayout.ratingBar.gravity = SimpleRatingBar.Gravity.Left
        }
    }
}
