package insets

/**
 * The window insets handed down the view tree.
 */
typealias InsetsWrapper = androidx.core.view.WindowInsetsCompat
