// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package selection

open class SelectionParameters() {
    /** The parameters a builder holds (app/pageinfo/ClickDispatcher.kt's settings menu). */
    constructor(builder: SelectionParametersBuilder) : this()
}
