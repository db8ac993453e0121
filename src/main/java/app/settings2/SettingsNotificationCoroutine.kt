/*
 * Stores the current login state on the adapter and refreshes view model data only when logged in.
 * The whole list is then redrawn in either case.
 */
package app.settings2

import com.elmerio.features.store.settings.SettingsFragment
import kotlinx.coroutines.flow.first

suspend fun settingsNotificationCoroutine(fragment: SettingsFragment) {
    val isLoggedIn = fragment.userDataStore.getLoginStream().first() as Boolean
    fragment.settingsAdapter.isLoggedIn = isLoggedIn
    if (isLoggedIn) {
        fragment.viewModel.refreshData(true)
    }
    fragment.settingsAdapter.notifyDataSetChanged()
}
