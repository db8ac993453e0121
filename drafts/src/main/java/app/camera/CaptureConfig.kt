package app.camera

/**
 * The configuration of a capture.
 */
class CaptureConfig
