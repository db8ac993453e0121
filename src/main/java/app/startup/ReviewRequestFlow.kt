/*
 * Asks Play for an in-app review flow, but only for users the user data store reports as reward
 * eligible; the result goes to a listener built with the activity.
 */
package app.startup

import app.tasks2.ReviewResultListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.elmerio.features.mainActivity.MainActivity

class ReviewRequestFlow(private val activity: MainActivity) {
    suspend fun request() {
        if (!activity.userDataStore.isRewardEligible()) return
        val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener(ReviewResultListener(9, reviewManager, activity))
    }
}
