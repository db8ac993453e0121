/*
 * Returns the "feedback_id" long from the fragment's arguments for kind 0, using 0 when the
 * arguments or key are missing; any other kind returns the fragment itself.
 */
package app.review.listeners

import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import kotlin.jvm.internal.Lambda

class ReviewFeedbackIdProvider(private val fragment: DeleteReviewSheetFragment, private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.getLong("feedback_id", 0L) ?: 0L
        else -> fragment
    }
}
