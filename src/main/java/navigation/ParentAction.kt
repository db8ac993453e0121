package navigation

import app.action.UiAction
import mainscreen.HandleLoginSuccess

/** The actions that the login screens send up to their host. */
object ParentAction {
    /** The code is verified: the host finishes the login. */
    val VERIFIED: UiAction get() = HandleLoginSuccess
}
