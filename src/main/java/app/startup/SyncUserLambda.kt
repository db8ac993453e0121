/*
 * Passes the current time and user id to updateLoyaltyPoints, then fetches
 * loyaltyPointsFlow(false) and reports the result through MainViewModelCallback tagged 4.
 */
package app.startup

import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SyncUserLambda(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val datastore = viewModel.userDataStore
        val typed = datastore.userFlow.first()
        var uid: Long? = typed?.id
        // With no stored user, 0 is used as the id; for example, a logged-out user calls
        // updateLoyaltyPoints(now, 0).
        if (uid == null) {
            uid = 0L
        }
        datastore.updateLoyaltyPoints(now, uid)
        viewModel.launchSafely(
            viewModel.storeRepository.loyaltyPointsFlow(false),
            MainViewModelCallback(viewModel, 4)
        )
    }
}
