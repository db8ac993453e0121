package action

import app.action.UiAction
import com.elmerio.R
import kotlinx.parcelize.Parcelize

/* The actions that the restaurant menu host sends up to the store host. */

/** Hides the cart bar ([hide]) or shows it again. */
@Parcelize
data class HideCart(val hide: Boolean) : UiAction()

/** Marks the bottom tab [itemId] as selected. */
@Parcelize
data class OnTabSelected(val itemId: Int) : UiAction()

/** Opens the menu search, starting from [title]. */
@Parcelize
data class OpenSearch(val title: String?) : UiAction()

/** Opens the screen [destinationId]; without one the host goes back to its start screen. */
@Parcelize
data class StartFragment(val destinationId: Int? = null) : UiAction()

/** The tabs of the bottom navigation, each with its menu item. */
enum class TabMenu(val menuItem: MenuItem) {
    Home(MenuItem(R.id.mobileNavHome));

    /** The menu item of a tab, named by its id. */
    data class MenuItem(val itemId: Int)
}

/** A restaurant screen has started: the store host shows its own bars again. */
@Parcelize
object ScreenStartAction : UiAction()

/** The add-address button of the branches host was tapped. */
@Parcelize
object AddNewBranchListener : UiAction()
