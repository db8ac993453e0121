// Stand-in for CameraX's PreviewConfig; reached from app/checkout/purchase/MultiTaskRunnable.kt.
package cameraconfig

class PreviewConfig(options: OptionsBundle) : UseCaseConfig(options)
