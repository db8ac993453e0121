package collection

import androidx.compose.ui.node.a_2
import java.util.TreeSet

/**
 * Layout nodes ordered by depth, shallowest first; nodes of the same depth by identity.
 */
class NodeTreeSet : TreeSet<a_2>(Comparator { a, b ->
    val byDepth = a.depth.compareTo(b.depth)
    if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
})
