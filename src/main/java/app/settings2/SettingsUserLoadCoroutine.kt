/*
 * Records a loyalty update at the current time for the stored user, using 0 when there is none. It
 * then requests fresh points, and SettingsResponseCallback kind 0 saves them.
 */
package app.settings2

import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.User
import kotlinx.coroutines.flow.first

suspend fun settingsUserLoadCoroutine(viewModel: SettingsViewModel) {
    val userRepo = viewModel.userDataStore
    val now = System.currentTimeMillis()
    val userId = (userRepo.userFlow.first() as User?)?.id ?: 0L
    userRepo.updateLoyaltyPoints(now, userId)
    viewModel.launchSafely(viewModel.storeRepository.loyaltyPointsFlow(false), SettingsResponseCallback(viewModel, 0))
}
