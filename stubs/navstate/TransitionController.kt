// Stand-in for Compose animation's transition state resolution; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package navstate

/** Resolves which state a transition runs to. */
class TransitionController {
    companion object {
        /** The event's target, else the current state. */
        fun resolve(controller: TransitionController, event: TransitionEvent, initial: TransitionState, current: TransitionState): TransitionState =
            event.target ?: current
    }
}
