// Stand-in for Compose animation's transition states; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package navstate

/** One state of an animated transition. */
class TransitionState(val key: Any?)
