package dispatch

/**
 * The key a dispatched request is filed under.
 */
interface RequestKey
