/*
 * Hands each ApplicationError to the view model's submitDelegate inside an ApplicationErrorEvent.
 * It is a suspend function, so it is called from coroutines.
 */
package app.ratingdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel

internal class RatingErrorReporter(private val viewModel: RatingDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(it: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(it))
    }
}
