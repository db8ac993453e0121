package app.viewcompat

/**
 * The window insets handed down the view tree.
 */
typealias InsetsCompat = androidx.core.view.WindowInsetsCompat
