// Stand-in for CameraX's Preview.SurfaceProvider release listener (told when a provided surface is no
// longer used); reached from app/checkout/purchase/MultiTaskRunnable.kt.
package cameraconfig

fun interface SurfaceReleaseListener {
    fun onSurfaceNotInUse()
}
