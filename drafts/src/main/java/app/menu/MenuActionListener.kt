package app.menu

import android.view.MenuItem

/**
 * Told when an item of a menu is selected and when the menu changes mode.
 */
interface MenuActionListener {
    fun onNavigationItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean

    fun onMenuModeChange(menu: MenuBuilder)
}
