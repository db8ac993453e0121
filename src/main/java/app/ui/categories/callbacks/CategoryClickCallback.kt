package app.ui.categories.callbacks

/**
 * The click callback that a category-design holder keeps for its adapter. The holder only stores
 * it; nothing in the app calls a member of it yet, so it declares none.
 */
interface CategoryClickCallback
