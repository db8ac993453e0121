// Stand-in for Compose ui's OnGloballyPositionedNode with its modifier locals; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package app.callbacks3

import layout.PlacedCoordinates

/** Follows where its element is placed; the locals are what ancestor modifiers provide. */
class BoundsObserverNode(var onBoundsChanged: (PlacedCoordinates) -> Unit) {
    var isAttached = false
    val locals = HashMap<Any, Any?>()

    fun readLocal(key: Any): Any? = locals[key]
}
