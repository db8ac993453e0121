// Stand-in for CameraX's SynchronizedCaptureSession opener (camera2 interop, not on the class
// path); reached under this name from app/sync2/SyncController.kt and app/sync3/EventWorker.kt.
// Members called there only.
package capture

interface SessionOpener {
    /** Stops opening sessions; true when an open was still pending. */
    fun stop(): Boolean
}
