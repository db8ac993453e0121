// Stand-in for the media player's track-selection side (the player's get/set of its track
// selection parameters); reached under this name from app/pageinfo/ClickDispatcher.kt. Members
// called there only.
package media

import selection.SelectionParameters

interface Dimension {
    fun getSelectionParameters(): SelectionParameters

    fun setSelectionParameters(parameters: SelectionParameters)
}
