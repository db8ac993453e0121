/*
 * Wraps each ApplicationError it receives in an ApplicationErrorEvent and submits it to the view
 * model. Being suspend, it runs inside a coroutine.
 */
package app.ratingdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel

internal class RatingErrorCollector(private val viewModel: RatingDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(it: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(it))
    }
}
