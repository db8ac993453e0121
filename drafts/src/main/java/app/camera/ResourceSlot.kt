package app.camera

/**
 * Holds the default capture configuration.
 */
object ResourceSlot {
    @JvmField
    val DEFAULT_CONFIG = CaptureConfig()
}
