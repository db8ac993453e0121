/*
 * Routes a result to MainActivity by the type fixed at construction. Type 0 asks for the
 * notification permissions again, and any other type hands the result to handleAction as a
 * UiAction.
 */
package app.startup

import app.action.UiAction
import com.elmerio.features.mainActivity.MainActivity

class MainActivityResultCallback(
    private val activity: MainActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as ArrayList<*>
                activity.permissionLauncher.launch(activity.notificationPermissions)
            }
            else -> activity.handleAction(p1 as UiAction)
        }
    }
}
