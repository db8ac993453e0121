// Stand-in for AppCompat's menu presenter callback as its panel presenter implements it; reached
// under this name from app/sync2/SyncController.kt.
package menu

import androidx.appcompat.view.menu.MenuBuilder

interface MenuCallback {
    fun onMenuClosed(menu: MenuBuilder, toggleMenu: Boolean)

    fun onSubMenuOpened(subMenu: MenuBuilder): Boolean
}
