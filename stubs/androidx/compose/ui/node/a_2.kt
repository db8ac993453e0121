// Stand-in for Compose UI's layout node (androidx.compose.ui.node.LayoutNode, internal to the library)
// under the shortened name the app's merged classes use; only its depth in the tree, by which the
// sets of nodes waiting for a measure or layout pass are ordered.
package androidx.compose.ui.node

class a_2(@JvmField val depth: Int)
