package app.orders.ui

/**
 * The entry point through which the application's component injects [CodeItemView] (what Hilt would
 * generate for it): the view casts its component to this before reading its fields.
 */
interface CodeItemViewInjector
