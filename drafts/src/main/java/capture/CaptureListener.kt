package capture

/**
 * Marks a holder that listens to a capture.
 */
interface CaptureListener
