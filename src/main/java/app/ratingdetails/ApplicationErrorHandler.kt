/*
 * Forwards each ApplicationError to the rating details view model by wrapping it in an
 * ApplicationErrorEvent and submitting it to the delegate.
 */
package app.ratingdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel

class ApplicationErrorHandler(
    private val viewModel: RatingDetailsViewModel,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(error))
    }
}
