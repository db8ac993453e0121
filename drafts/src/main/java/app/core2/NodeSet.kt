package app.core2

import androidx.compose.ui.node.a_2
import collection.NodeTreeSet

/**
 * The layout nodes waiting for a pass, kept in depth order in [nodes]. [extraAssertions] is kept
 * as given; [kind] is the merged-class kind it was built with.
 */
class NodeSet(@JvmField val extraAssertions: Byte, @JvmField val kind: Int) {
    @JvmField
    val nodes: Any = NodeTreeSet()

    fun add(node: a_2) {
        (nodes as NodeTreeSet).add(node)
    }
}
