package app.menu

import android.os.Handler

/**
 * Shows cascading menus: the menus showing, in order, and the handler that delays sub-menu work.
 */
class MenuDispatcher(@JvmField val handler: Handler) {
    @JvmField
    val showingMenus = ArrayList<MenuEntry>()
}
