// Stand-in for CameraX's CameraSelector (its back-camera selector); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package camera

class CameraChooser(val lensFacing: Int) {
    companion object {
        /** Lens facing 1 is the back camera, as in CameraSelector.LENS_FACING_BACK. */
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraChooser(1)
    }
}
