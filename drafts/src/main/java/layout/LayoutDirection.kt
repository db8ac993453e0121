package layout

/**
 * What a dispatched request is created for.
 */
interface LayoutDirection
