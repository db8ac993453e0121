package app.menu

/**
 * An item of a menu.
 */
typealias MenuItemData = android.view.MenuItem
