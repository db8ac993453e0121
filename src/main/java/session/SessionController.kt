package session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger

/**
 * Holds a paged query: the query text, whether a load runs and the page to load next.
 * [environment] carries the logger the controller writes to.
 */
class SessionController(val environment: Environment) {
    var query: String = ""
    val loadingFlag = ValueStream(false)
    val pageCounter = ValueStream(0)

    class Environment(val scope: Logger)

    /** A value that collectors follow; emit replaces it at once. */
    class ValueStream<T>(initial: T) {
        private val state = MutableStateFlow(initial)
        val flow: StateFlow<T> = state

        fun emit(value: T) {
            state.value = value
        }
    }
}
