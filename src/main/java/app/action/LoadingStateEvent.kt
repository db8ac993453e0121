package app.action

import kotlinx.parcelize.Parcelize

/**
 * Starts (true) or stops (false) the screen's loading indicator.
 */
@Parcelize
data class LoadingStateEvent(val isLoading: Boolean) : UiAction() {
    val loading: Boolean get() = isLoading

    /** Whether the screen's loading starts (true) or ends (false), as the list screens read it. */
    val isLifeCycle: Boolean get() = isLoading

    /** The same, under the name the orders screen reads. */
    val state: Boolean get() = isLoading
}
