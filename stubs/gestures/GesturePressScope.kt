// Stand-in for Compose foundation's PressGestureScope; reached under this name from app/callbacks3/SuspendCollectLambda.kt. Members called
// there only.
package gestures

interface GesturePressScope {
    /** Waits until the press is released (true) or cancelled (false). */
    suspend fun tryAwaitRelease(): Boolean
}
