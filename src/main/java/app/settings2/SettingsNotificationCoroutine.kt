package app.settings2

import com.elmerio.features.store.settings.SettingsFragment

suspend fun settingsNotificationCoroutine(fragment: SettingsFragment) {
    val isLoggedIn = yi.q0_2.n(fragment.userDataStore.getLoginStream()) as Boolean
    fragment.settingsAdapter.isLoggedIn = isLoggedIn
    if (isLoggedIn) {
        fragment.viewModel.refreshData(true)
    }
    // The list is redrawn whether or not the user is logged in.
    fragment.settingsAdapter.notifyDataSetChanged()
}
