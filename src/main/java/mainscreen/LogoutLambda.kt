/*
 * A suspend block that calls logoutUser with the activity and action it was built with once
 * launched; the scope it receives and the stored continuation go unused.
 */
package mainscreen

import app.action.UiAction
import app.startup.logoutUser
import com.elmerio.features.mainActivity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs logoutUser for the Logout action that MainActivity received.
 */
class LogoutLambda(
    private val activity: MainActivity,
    private val action: UiAction,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logoutUser(activity, action)
    }
}
