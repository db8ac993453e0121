// Stand-in for ExoPlayer's TrackGroup (its track count); reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package media

class TrackGroupData(val length: Int)
