// Stand-in for the arguments of Compose ui's placeOuterCoordinator; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.nodes

/** Where to place (packed x and y), at which z-index, and the layer block if any. */
class RequestParams(val offset: Long, val factor: Float, val callback: Any?)
