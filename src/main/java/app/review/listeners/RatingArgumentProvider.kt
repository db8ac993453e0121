/*
 * Reads the order rating passed under "arg_rating", using the getParcelable form that matches the
 * running API level.
 */
package app.review.listeners

import android.os.Build
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.models.OrderDetailsRating

class RatingArgumentProvider(private val fragment: EditReviewSheetFragment): () -> OrderDetailsRating {

    override fun invoke(): OrderDetailsRating {

        // Never returns null: absent arguments or an absent key fall back to a default
        // OrderDetailsRating().
        return (fragment.arguments
            ?.let {
                if (Build.VERSION.SDK_INT >= 33)
                    it.getParcelable("arg_rating", OrderDetailsRating::class.java)
                else
                    it.getParcelable<OrderDetailsRating>("arg_rating")
            } ?: OrderDetailsRating())

    }

}
