package app.settings2

import androidx.lifecycle.viewModelScope
import app.util.ElmerioUtils as AppUtils
import com.elmerio.features.store.settings.SettingsFragment

suspend fun settingsRefreshCoroutine2(fragment: SettingsFragment) {
    // Loyalty points are reloaded only when this check allows the request.
    if (AppUtils.isLoyaltyPointsRequestAllowed(fragment.userDataStore, fragment.settingsManager.isLoyaltyEnabled(), false)) {
        vi.L_2.n(fragment.viewModel.viewModelScope, null, null, { settingsUserLoadCoroutine(fragment.viewModel) }, 3)
    }
}
