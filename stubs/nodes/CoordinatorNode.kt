// Stand-in for Compose ui's NodeCoordinator (its layer update, placement and drawing); reached under this name from
// app/callbacks3/ActionDispatchLambda.kt and (as app.nodes.ResourceSlot) app/lambdas/SwitchLambda.kt. Members called
// there only.
package nodes

import graphics.DrawState

/** A node's coordinator; [pendingUpdate] marks a layer update that waits for attachment. */
class CoordinatorNode(val layoutNode: LayoutNodeRef) {
    var pendingUpdate = false
    /** The placement scope it was last placed from, null before the first placement. */
    var slot: Slot? = null
    /** Where it is placed (packed x and y), its z-index and the block of its layer. */
    var position = 0L
    var zIndex = 0f
    var layerBlock: Any? = null
    /** The canvas it last drew into. */
    var canvas: DrawState? = null

    fun attachCanvas(canvas: DrawState) {
        this.canvas = canvas
    }

    class Slot(val scope: Any?)

    companion object {
        /** The graphics-layer scope shared by the coordinators' layer updates. */
        val layerScope = Any()
    }

    class LayoutNodeRef(var owner: Any?) {
        fun isAttached(): Boolean = owner != null
    }
}
