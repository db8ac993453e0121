// Stand-in for a CameraX state dispatcher (whether it is active, and the executor its events are
// posted to); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package camerastate

class StateDispatcher(val delegate: Poster) {
    @Volatile
    var isActive = false

    fun interface Poster {
        fun post(event: Any?)
    }
}
