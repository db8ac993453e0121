// Stand-in for Compose UI's layout node (androidx.compose.ui.node.LayoutNode, internal to the library)
// under the shortened name the app's merged classes use; only its depth in the tree, by which the
// sets of nodes waiting for a measure or layout pass are ordered, and attaching it to the owner it
// draws into (t0, LayoutNode.attach), as app/frame/ActionCallback.kt (case 9) does.
package androidx.compose.ui.node

import graphics.RenderTarget

class a_2(@JvmField val depth: Int) {
    /** The owner the node is attached to; null until t0 attaches it. */
    var owner: RenderTarget? = null

    fun t0(owner: RenderTarget) {
        this.owner = owner
    }
}
