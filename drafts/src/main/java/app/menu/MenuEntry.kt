package app.menu

/**
 * A menu that is showing, in a cascade of menus.
 */
class MenuEntry(@JvmField val menu: MenuBuilder)
