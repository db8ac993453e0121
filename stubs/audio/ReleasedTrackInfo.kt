// Stand-in for the configuration of a released audio track in ExoPlayer's audio sink (media3 is not taken; the shrinker renamed its internals), reached under this name from
// app/util/DeferredViewTask.kt: it is passed on to whoever is told of the release; nothing of it is read here.
package audio

class ReleasedTrackInfo
