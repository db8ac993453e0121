package app.delegate

import android.view.Window
import app.menu.MenuBuilder

/**
 * The activity window's delegate that owns the action menu.
 */
class WindowDelegate(@JvmField val window: Window) {
    @JvmField
    var closingMenu: Boolean = false

    /**
     * Closes the action menu once; a call while closing does nothing.
     */
    fun closeMenu(menu: MenuBuilder) {
        if (closingMenu) {
            return
        }
        closingMenu = true
        menu.close()
        closingMenu = false
    }
}
