package app.startup

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.mainActivity.MainViewModel
import kotlin.coroutines.Continuation

class ErrorHandler(private val model: MainViewModel) : suspend (ApplicationError) -> Unit {
    /** The form a launch's error handler is made in; the continuation is not kept. */
    constructor(model: MainViewModel, continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(error: ApplicationError) = handle(error)

    /**
     * Forwards the error to the view model as an ApplicationErrorEvent.
     */
    suspend fun handle(error: ApplicationError) {
        val event = ApplicationErrorEvent(error)
        model.submitDelegate(event)
    }
}
