// Stand-in for the modifier-local key of Compose ui's global-position observers; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package app.callbacks3

object CartFlow {
    /** The key under which an ancestor provides its position callback. */
    val observerKey = Any()
}
