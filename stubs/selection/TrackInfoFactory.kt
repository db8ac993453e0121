// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package selection

import collect.ReadOnlyList
import media.TrackGroupData

interface TrackInfoFactory {
    fun createTrackInfos(part: Int, format: TrackGroupData, first: IntArray): ReadOnlyList<*>?
}
