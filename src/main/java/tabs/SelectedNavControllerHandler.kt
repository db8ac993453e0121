package tabs

import androidx.navigation.NavController
import app.ralbeza.BottomNavigationDestinationListener
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

/**
 * The controller of the tab just selected: the store's toolbar follows its destinations (a tab's
 * first screen shows no back icon, the screens under it the toolbar's icon).
 */
class SelectedNavControllerHandler(private val fragment: RalbeZaFragment) : (NavController) -> Unit {
    // The toolbar's own icon, read once: the listeners take it away on a tab's first screen.
    private val navigationIcon by lazy { fragment.binding?.toolbar?.navigationIcon }

    override fun invoke(controller: NavController) {
        controller.addOnDestinationChangedListener(BottomNavigationDestinationListener(fragment, navigationIcon))
    }
}
