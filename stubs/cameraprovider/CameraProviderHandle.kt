// Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle is not on the class path); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only. No camera is opened here:
// binding records the use cases and answers a camera handle that holds them.
package cameraprovider

import androidx.lifecycle.LifecycleOwner

class CameraProviderHandle {
    val boundUseCases = ArrayList<Any?>()

    fun unbindAll() {
        boundUseCases.clear()
    }

    fun bindToLifecycle(owner: LifecycleOwner, selector: Any, vararg useCases: Any?): Any {
        boundUseCases.addAll(useCases)
        return BoundCamera(owner, selector, useCases.toList())
    }

    class BoundCamera(val owner: LifecycleOwner, val selector: Any, val useCases: List<Any?>) {
        val cameraControl = CameraControl()
    }

    /** CameraX's CameraControl: the torch switch (app/qrcode/FlashToggleLambda.kt). */
    class CameraControl {
        var torchOn = false
            private set

        fun enableTorch(on: Boolean) {
            torchOn = on
        }
    }
}
