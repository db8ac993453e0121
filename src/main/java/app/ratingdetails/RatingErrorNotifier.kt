/*
 * On each ApplicationError, submits an ApplicationErrorEvent wrapping it to the view model. The
 * suspend signature means it only runs inside coroutines.
 */
package app.ratingdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel

internal class RatingErrorNotifier(private val viewModel: RatingDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(it: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(it))
    }
}
