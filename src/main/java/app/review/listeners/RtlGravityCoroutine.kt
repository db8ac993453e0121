/*
 * Suspends until the language store emits its first value, then aligns the order rating bar right
 * for right-to-left languages and left otherwise, treating a null rtl flag as left-to-right. It
 * attaches the rating-change listener only after that, so the listener is not set until the
 * language is known, and the call must run inside a coroutine.
 */
package app.review.listeners

import app.databinding.SheetFragmentEditReviewBinding as ReviewSheetBinding
import app.tasks2.ReviewResultListener
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import kotlinx.coroutines.flow.first
import com.iarcuschin.simpleratingbar.SimpleRatingBar.Gravity as GravityAlignment

suspend fun EditReviewSheetFragment.applyRtlGravity(binding: ReviewSheetBinding) {
    languageDataStore.observeLanguage().first()
        .let { language ->
            val rtl = language.rtl == true

            if (rtl) {
                binding.orderRatingBinding.ratingBar.gravity = GravityAlignment.Right
                binding.orderRatingBinding.ratingBar.gravity = GravityAlignment.Right
            } else {
                binding.orderRatingBinding.ratingBar.gravity = GravityAlignment.Left
                binding.orderRatingBinding.ratingBar.gravity = GravityAlignment.Left
            }
            binding.orderRatingBinding.ratingBar.setOnRatingBarChangeListener(ReviewResultListener(23, binding, this))
        }
}
