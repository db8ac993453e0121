package app.tasks

import app.menu.MenuBuilder
import app.menu.MenuEntry
import app.menu.MenuItemData

/**
 * Runs after a hover delay: closes the menus that follow [nextEntry]'s and performs [item] in
 * [menu] when it has a sub-menu.
 */
class DeferredAction(
    private val owner: Any?,
    private val nextEntry: MenuEntry?,
    private val item: MenuItemData,
    private val menu: MenuBuilder,
    private val kind: Int
) : Runnable {
    override fun run() {
        nextEntry?.menu?.close(false)
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4)
        }
    }
}
