// Stand-in for CameraX's ImageOutputConfig (its target-resolution option and the check of a use case's
// config); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package cameraconfig

object OutputConfigs {
    const val OPTION_TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution"

    /** A config must not set both a target aspect ratio and a target resolution. */
    @JvmStatic
    fun validateConfig(config: UseCaseConfig) {
        require(!(config.options.options.containsKey("camerax.core.imageOutput.targetAspectRatio") &&
            config.options.options.containsKey(OPTION_TARGET_RESOLUTION))) {
            "Cannot use both setTargetResolution and setTargetAspectRatio on the same config."
        }
    }
}
