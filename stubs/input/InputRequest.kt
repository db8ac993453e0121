// Stand-in for Compose ui's focus request; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package input

/** A request to move focus; [direction] as Compose's FocusDirection value. */
class InputRequest(val direction: Int)
