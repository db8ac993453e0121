// Stand-in for Compose ui's AndroidComposeViewAccessibilityDelegateCompat (scroll events); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.host

import android.graphics.Rect
import android.view.View

/** The accessibility side of a composition view: its semantics nodes and their scroll axes. */
abstract class AnimatedElement(val view: View) {
    abstract val rootId: Int
    abstract val accessibilityNode: NodeInfo?
    val startValues = HashMap<Int, BoundsTracker.ScrollAxis>()
    val endValues = HashMap<Int, BoundsTracker.ScrollAxis>()

    /** The virtual view id of the semantics node [id]. */
    abstract fun findNodeId(id: Int): Int

    abstract fun nodes(): Map<Int, SemanticsNodeRef>

    abstract fun boundsOf(node: SemanticsNodeRef): Rect

    /** Sends the events of a changed layout node. */
    abstract fun updateLayoutNode(node: Any)

    interface NodeInfo {
        fun setBoundsInScreen(bounds: Rect)
    }

    class SemanticsNodeRef(val layoutNode: LayoutNodeRef?)

    class LayoutNodeRef(val node: Any?)
}
