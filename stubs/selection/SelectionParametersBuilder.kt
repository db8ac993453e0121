// Stand-in for the media player's track-selection parameters builder; reached under this name
// from app/pageinfo/ClickDispatcher.kt. Members called there only.
package selection

/** Starts from [initial]; the settings menu changes the track type, its mode and an offset. */
class SelectionParametersBuilder(val initial: SelectionParameters) {
    var type: Int = 0
    var mode: Int = 0
    var offset: Int = 0

    fun setType(type: Int): SelectionParametersBuilder {
        this.type = type
        return this
    }

    fun setMode(mode: Int): SelectionParametersBuilder {
        this.mode = mode
        return this
    }
}
