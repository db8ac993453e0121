package tabs

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ralbeza.BottomNavigationDestinationListener
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

/**
 * The controller of the tab just selected: the store's toolbar follows its destinations (a tab's
 * first screen shows no back icon, the screens under it the toolbar's icon).
 */
class SelectedNavControllerHandler(private val fragment: RalbeZaFragment) : (NavController) -> Unit {
    // The toolbar's own icon, read once: the listeners take it away on a tab's first screen.
    private val navigationIcon by lazy { fragment.binding?.toolbar?.navigationIcon }

    override fun invoke(controller: NavController) {
        // The tabs' hosts share one container, which holds the selected tab's controller (the
        // hosts detached at the start leave it empty): a host leaving with the store view finds its own there.
        fragment.view?.findViewById<View>(R.id.mobileNavLayout)?.let { Navigation.setViewNavController(it, controller) }
        controller.addOnDestinationChangedListener(BottomNavigationDestinationListener(fragment, navigationIcon))
    }
}
