// Stand-in for Compose foundation's ScrollableNode (its viewport state); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package gestures

import layout.PlacedCoordinates

class ScrollableNode {
    val viewportState = ViewportState()

    /** Where the scrolled child sits, for bring-into-view requests. */
    class ViewportState {
        var childCoordinates: PlacedCoordinates? = null
    }
}
