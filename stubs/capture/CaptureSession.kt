// Stand-ins for CameraX camera2 capture-session internals (the session with its state, resume and
// pause, its controller, its state callbacks and its close step), reached under these names from the
// merged runnable io/sentry/K0_2.kt (cases 16 to 19). CameraX is not served; members called there only.
package capture

interface CaptureSession {
    // 7 is the state in which the session may resume or pause.
    val state: Int

    fun resume(fromController: Boolean)

    fun pause(fromController: Boolean)

    // The controller the session's preview is attached to, and the target it is attached with
    // (app/binding/ValueHolder.kt's release step).
    val controller: PreviewController

    val target: Any?
}

interface CaptureController {
    val session: CaptureSession

    fun isActive(): Boolean
}

interface SessionStateCallback {
    fun onClosed(callback: SessionStateCallback)

    fun onReady(callback: SessionStateCallback)
}

interface CaptureSessionCore {
    fun finishClose()

    companion object {
        fun finishClose(core: CaptureSessionCore) {
            core.finishClose()
        }
    }
}
