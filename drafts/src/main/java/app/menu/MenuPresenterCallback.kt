package app.menu

/**
 * Told when a menu closes or opens a sub-menu.
 */
typealias MenuPresenterCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
