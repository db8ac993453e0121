package callbacks

/**
 * Marks a holder that serves as a callback of a load.
 */
interface Callback
