package app.binding

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import reader.ImageAvailableListener

// Merged callback: [kind] picks the body; [first] and [second] are what that body captured.
//   8: Sentry scope callback (first = the level, second = the throwable to report).
//  17: tab titles of the size-guide pager (first = the tab contents, second = the sheet).
//  21: bottom-navigation reselect (first = item id -> fragment tag, second = the child FragmentManager).
//   3: a camera surface listener (MultiTypeHolder, first = the holder, second = the listener it wraps).
class TabConfigureCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : ScopeCallback, TabLayoutMediator.TabConfigurationStrategy, NavigationBarView.OnItemReselectedListener,
    ImageAvailableListener {

    /** Kind 3: an image from the wrapped source is handed on as an image of the holder. */
    override fun onImageAvailable(source: Any?) {
        when (kind) {
            3 -> (second as ImageAvailableListener).onImageAvailable(first)
        }
    }

    override fun run(scope: IScope) {
        when (kind) {
            8 -> {
                scope.level = first as SentryLevel
                Sentry.captureException(second as Throwable)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Kind 17: the callers do not show where the titles come from (the tab contents are HTML
        // pages), so the tabs are left as the mediator made them.
    }

    /**
     * Kind 21: reselecting the current bottom item takes its navigation host back to the start of
     * its graph (the multiple-back-stack bottom navigation).
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        when (kind) {
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val tag = (first as SparseArray<String>).get(item.itemId)
                val host = (second as FragmentManager).findFragmentByTag(tag) as NavHostFragment
                val navController = host.navController
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
        }
    }
}
