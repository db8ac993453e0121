// Stand-in for CameraX's use-case config (the options it was built with); reached from
// app/checkout/purchase/MultiTaskRunnable.kt through PreviewConfig and AnalysisConfig.
package cameraconfig

open class UseCaseConfig(val options: OptionsBundle)
