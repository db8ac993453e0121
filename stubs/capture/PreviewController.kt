// Stand-in for CameraX's camera controller (its active request, flash control and detaching a target);
// reached through capture.CaptureSession from app/binding/ValueHolder.kt. Members called there only.
package capture

class PreviewController {
    var activeRequest: Any? = null
    var flashControl: Any? = null
    private val targets = ArrayList<Any?>()

    fun detach(target: Any?) {
        targets.remove(target)
    }
}
