// Stand-in for the task of ExoPlayer's audio sink (media3 is not taken; the shrinker renamed its internals) that tells the renderer's sink listener that an audio track was
// released; app/util/DeferredViewTask.kt posts it (under the name CompletionCallback) on the release handler.
package audio

import app.delegate.TaggedDelegate

class TrackReleasedTask(val kind: Int, val listener: TaggedDelegate, val info: ReleasedTrackInfo) : Runnable {
    override fun run() {
        listener.onAudioTrackReleased(info)
    }
}
