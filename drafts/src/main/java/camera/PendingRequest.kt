package camera

/**
 * A capture request waiting for its image.
 */
interface PendingRequest
