package request

/**
 * Waits for the answer of a [Request].
 */
interface RequestCallback
