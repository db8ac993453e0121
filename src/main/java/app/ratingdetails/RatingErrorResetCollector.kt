/*
 * Reports each ApplicationError to the view model as an ApplicationErrorEvent and then submits the
 * reset action. The order of these two calls means the error event is always submitted before the
 * reset.
 */
package app.ratingdetails

import app.action.ApplicationErrorEvent
import ratingevents.OnUploadImageFailure as ResetAction
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel

internal class RatingErrorResetCollector(private val viewModel: RatingDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(it: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(it))
        viewModel.submitDelegate(ResetAction)
    }
}
