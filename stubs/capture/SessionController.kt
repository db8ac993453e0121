// Stand-in for CameraX's camera2 capture session as its open callback sees it (camera-camera2 is not
// on the class path): its lock, the holder of the session opener, its state and the end of closing;
// reached under this name from app/sync2/SyncController.kt. Members called there only.
package capture

abstract class SessionController(@JvmField val openerHolder: OpenerHolder) {
    @JvmField val lock = Any()
    @JvmField var state: SessionStates.State = SessionStates.State.UNINITIALIZED

    abstract fun finishClose()

    class OpenerHolder(@JvmField val opener: Any?)
}
