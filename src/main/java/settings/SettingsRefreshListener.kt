package settings

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.settings2.settingsNotificationCoroutine
import kotlinx.coroutines.launch
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.settings.SettingsFragment

/**
 * Reloads the profile of the settings screen, on a pull to refresh or when a login succeeded.
 */
class SettingsRefreshListener(private val fragment: SettingsFragment) :
    FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    // A login: the rows turn into the customer's (settingsNotificationCoroutine: the login state,
    // the customer's profile and a redraw).
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.lifecycleScope.launch { settingsNotificationCoroutine(fragment) }
    }

    override fun onRefresh() {
        fragment.createViewModel().refreshData(false)
    }
}
