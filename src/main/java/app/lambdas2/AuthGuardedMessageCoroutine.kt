/*
 * Reads the login state once and, when logged in, navigates from the loyalty program to orders
 * rating; otherwise it sends LoginRequiredAction to the activity. first() suspends until the flow
 * emits its first value.
 */
package app.lambdas2

import com.elmerio.R
import app.startup.LoginRequiredAction
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import kotlinx.coroutines.flow.first

class AuthGuardedMessageCoroutine(val fragment: LoyaltyProgramFragment) {
    suspend fun run() {

        val userData = fragment.userDataStore
        val flow =
            userData.isLoggedInFlow
        val isLoggedIn = flow.first()

        if (isLoggedIn) {
            fragment.navigateToDestination(R.id.action_loyaltyProgram_to_ordersRating)
        } else {
            fragment.sendActionToActivity(LoginRequiredAction)
        }
    }
}
