/*
 * Stamps the loyalty points with the stored user's id and the current time, then saves them.
 */
package app.settings2

import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.User
import kotlinx.coroutines.flow.first

suspend fun loyaltyPointsUpdateCoroutine(loyalty: LoyaltyPoints, viewModel: SettingsViewModel) {
    // Only the first emission is read, and a null user leaves userId null.
    val user = viewModel.userDataStore.userFlow.first() as User?
    loyalty.userId = user?.id
    loyalty.updatedDate = System.currentTimeMillis()
    viewModel.userDataStore.saveLoyaltyPoints(loyalty)
}
