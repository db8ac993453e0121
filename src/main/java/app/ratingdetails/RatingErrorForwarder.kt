/*
 * Forwards every ApplicationError to the view model, wrapped as an ApplicationErrorEvent. As a
 * suspend function type, it is invoked from coroutine code.
 */
package app.ratingdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel

internal class RatingErrorForwarder(private val viewModel: RatingDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(it: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(it))
    }
}
