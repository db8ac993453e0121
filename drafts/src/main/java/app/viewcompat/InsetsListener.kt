package app.viewcompat

/**
 * Applies window insets to a view and answers the insets left.
 */
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
