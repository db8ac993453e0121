// Stand-in for Compose animation's transition target events; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package navstate

/** A request to move a transition to [target]; a null target keeps the current state. */
class TransitionEvent(val target: TransitionState?)
