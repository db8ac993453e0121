/*
 * Advances one of the fragment's two steppers when run. Variant 0 marks the store as rated on
 * ratedStepper, while any other variant sets rateStepper to RateStore with a null second argument.
 * If the binding is null or its stepper view is null, the safe calls make run do nothing.
 */
package app.ratingdetails

import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import app.databinding.RatingDetailsBinding2 as RatingDetailsBinding
import app.review.listeners.RatedStep
import app.review.listeners.RatingStep

internal class RatingStepperRunnable(private val fragment: RatingDetailsFragment, private val variant: Int) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                (fragment.binding as RatingDetailsBinding?)
                    ?.ratedStepper
                    ?.updateRatedStep(RatedStep.RatedStore)
            }
            else -> {
                (fragment.binding as RatingDetailsBinding?)
                    ?.rateStepper
                    ?.updateRatingStatus(RatingStep.RateStore, null)
            }
        }
    }
}
