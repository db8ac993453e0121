package app.startup

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.mainActivity.MainViewModel

class ErrorHandler(private val model: MainViewModel) {
    /**
     * Forwards the error to the view model as an ApplicationErrorEvent.
     */
    suspend fun handle(error: ApplicationError) {
        val event = ApplicationErrorEvent(error)
        model.submitDelegate(event)
    }
}
