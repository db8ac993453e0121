// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package selection

open class SelectionParameters
