package app.camera

/**
 * Gives the capture configuration to use.
 */
interface ConfigSource {
    fun getConfig(): CaptureConfig
}
