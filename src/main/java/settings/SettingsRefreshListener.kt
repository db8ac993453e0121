package settings

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.settings.SettingsFragment

/**
 * Reloads the profile of the settings screen, on a pull to refresh or when a login succeeded.
 */
class SettingsRefreshListener(private val fragment: SettingsFragment) :
    FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.createViewModel().refreshData(false)
    }

    override fun onRefresh() {
        fragment.createViewModel().refreshData(false)
    }
}
