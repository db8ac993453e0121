// Stand-in for the shared state of ExoPlayer's audio sink (media3 is not taken; the shrinker renamed its internals) that releases audio tracks in the background, reached under
// this name from app/util/DeferredViewTask.kt: the lock, the number of releases still pending, and the executor
// they run on (shut down and cleared when the last one ends).
package audio

import java.util.concurrent.ExecutorService

object IdleTimer {
    @JvmField
    val releaseLock = Any()

    @JvmField
    var pendingReleaseCount: Int = 0

    @JvmField
    var releaseExecutor: ExecutorService? = null
}
