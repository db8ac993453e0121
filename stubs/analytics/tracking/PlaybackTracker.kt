// Stand-in for the condition that ExoPlayer's audio sink (media3 is not taken; the shrinker renamed its internals) opens once an audio track is released, reached under this
// name from app/util/DeferredViewTask.kt.
package analytics.tracking

import android.os.ConditionVariable

class PlaybackTracker {
    private val released = ConditionVariable()

    fun markReleased() {
        released.open()
    }
}
