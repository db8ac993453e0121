/*
 * Refreshes the user's loyalty points through the view model only when ElmerioUtils allows the
 * request, given the stored user data and the loyalty setting.
 */
package app.startup

import app.util.ElmerioUtils
import com.elmerio.features.mainActivity.MainActivity

 suspend fun syncUserData(activity: MainActivity) {
    with(activity) {
        if (ElmerioUtils.isLoyaltyPointsRequestAllowed(
                userDataStore,
                settingsManager.isLoyaltyEnabled(),
                false
            )
        ) {
            viewModel.syncUserPoints()
        }
    }
}
