/*
 * When a loyalty points request is allowed, starts settingsUserLoadCoroutine in the view model's
 * scope, so it runs for the view model's lifetime and this function does not wait for it.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import app.util.ElmerioUtils as AppUtils
import com.elmerio.features.store.settings.SettingsFragment
import kotlinx.coroutines.launch

suspend fun settingsRefreshCoroutine2(fragment: SettingsFragment) {
    if (AppUtils.isLoyaltyPointsRequestAllowed(fragment.userDataStore, fragment.settingsManager.isLoyaltyEnabled(), false)) {
        fragment.viewModel.viewModelScope.launch(block = { settingsUserLoadCoroutine(fragment.viewModel) })
    }
}
