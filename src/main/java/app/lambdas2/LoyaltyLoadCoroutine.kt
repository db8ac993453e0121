/*
 * Loads the loyalty program through the view model only when the loyalty points request check
 * passes.
 */
package app.lambdas2

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import app.util.ElmerioUtils

suspend fun LoyaltyProgramFragment.loadLoyalty() {
    if (ElmerioUtils.isLoyaltyPointsRequestAllowed(userDataStore, settingsManager.isLoyaltyEnabled(), true)) {
        viewModel.loadLoyaltyProgram();
    }
}
