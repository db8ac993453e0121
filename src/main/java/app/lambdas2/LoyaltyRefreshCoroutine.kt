/*
 * Always clears the loyalty data first, then reloads the program only when the loyalty points
 * request check passes.
 */
package app.lambdas2

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import app.util.ElmerioUtils

suspend fun LoyaltyProgramFragment.refreshLoyalty() {
    viewModel.resetData();
    if (ElmerioUtils.isLoyaltyPointsRequestAllowed(userDataStore, settingsManager.isLoyaltyEnabled(), true)) {
        viewModel.loadLoyaltyProgram();
    }
}
