// Stand-in for CameraX's ImageAnalysisConfig (and its back-pressure option); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package cameraconfig

class AnalysisConfig(options: OptionsBundle) : UseCaseConfig(options) {
    companion object {
        const val OPTION_BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy"
    }
}
