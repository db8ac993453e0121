// Stand-in for CameraX's use-case builders (Preview.Builder kind 1, ImageAnalysis.Builder kind 0; camera-core
// is not on the class path); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package camera

import cameraconfig.MutableOptions

class UseCaseBuilder(val kind: Int) {
    val config = MutableOptions()
}
