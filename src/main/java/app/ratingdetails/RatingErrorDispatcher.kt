/*
 * Each ApplicationError passed in reaches the view model as an ApplicationErrorEvent through
 * submitDelegate. Because it is suspend, callers must be coroutines.
 */
package app.ratingdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel

internal class RatingErrorDispatcher(private val viewModel: RatingDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(it: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(it))
    }
}
