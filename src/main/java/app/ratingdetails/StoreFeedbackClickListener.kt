package app.ratingdetails

import android.view.View
import app.databinding.RatingDetailsBinding2 as RatingDetailsBinding
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment

/** Click handler passing the store feedback id, or 0, to the fragment. */
class StoreFeedbackClickListener(
    val fragment: RatingDetailsFragment,
    val binding: RatingDetailsBinding,
) : kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    override fun invoke(view: View) {
        // When the store feedback id is missing, 0 is passed, so the sheet still opens.
        fragment.showDeleteReviewSheet(binding.rating?.store?.feedback?.id ?: 0L)
    }
}
