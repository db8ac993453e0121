// Stand-in for Coil's AsyncImagePainter.State; reached under this name from app/dispatch/DispatchLambda.kt and app/delegate/TaggedDelegate.kt. Members called
// there only.
package imageloading

/** The state of an image request. */
sealed class LoadState

/** The request runs; [painter] shows the placeholder. */
class LoadingState(val painter: Any?) : LoadState()

class SuccessState(val painter: Any?, val result: Any?) : LoadState()

class ErrorState(val painter: Any?, val result: Any?) : LoadState()

/** No request yet. */
object EmptyState : LoadState()
