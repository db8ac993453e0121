// Stand-in for ExoPlayer's DefaultTrackSelector track info; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package selection

import media.TrackGroupData

/** One track of a group: its renderer index, group, index in the group and support flags. */
class TrackInfo(val rendererIndex: Int, val group: TrackGroupData, val trackIndex: Int, val parameters: SelectionParameters, val support: Int)
