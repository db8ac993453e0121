package coordinator

/**
 * The layout parameters of a child of a CoordinatorLayout, which carry its behavior.
 */
typealias CoordinatorParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
