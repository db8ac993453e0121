/*
 * Suspending task that checks the login state once: a signed-out user causes LoginRequiredAction
 * to be sent to the activity, while a signed-in user gets the location permission request
 * launched.
 */
package branches2

import async.TaskScope
import com.elmerio.features.menuTheme.branches.BranchesFragment
import kotlinx.coroutines.flow.first
import app.startup.LoginRequiredAction

class LoginCheckLambda(private val fragment: BranchesFragment) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        if (!(fragment.userDataStore.getLoginStream().first() as Boolean)) {
            fragment.sendActionToActivity(LoginRequiredAction)
        } else {
            fragment.resultLauncher.launch(fragment.locationPermissions)
        }
    }
}
