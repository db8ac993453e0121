package app.menu

/**
 * A menu being built and shown.
 */
typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder
