/*
 * Picks the next step for choosing a receiving method from one read each of the stored branch and
 * the login state.
 */
package menu

import app.navigation.ReceivingMethodAction
import app.startup.LoginAction
import com.elmerio.features.menuTheme.menu.MenuFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ReceivingMethodUpdater(private val fragment: MenuFragment) :
    suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val branch = fragment.branchDataStore.branchFlow().first()
        // Without a branch it navigates to a fixed destination and pops back to another, and it
        // never reads the login state.
        if (branch == null) {
            fragment.navigateToDestinationWithDefaults(
                0x7f0a00ba,
                popUpToId = 0x7f0a0530,
            )
        } else {
            val loginStream = fragment.userDataStore.isLoggedInFlow
            val isLogin = loginStream.first()
            // A logged-in user gets ReceivingMethodAction sent to the parent, and anyone else gets
            // LoginAction sent to the activity.
            if (isLogin) {
                fragment.sendActionToParent(ReceivingMethodAction, false)
            } else {
                fragment.sendActionToActivity(LoginAction)
            }
        }
    }
}
