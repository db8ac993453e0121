package common

import app.action.LoadingStateEvent
import app.action.UiAction

/** The loading states a view model hands to its screen. */
object LoadState {
    /** The request is over: the screen stops its loading indicator. */
    val COMPLETED: UiAction = LoadingStateEvent(false)
}
