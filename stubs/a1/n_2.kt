// Stand-in for Compose UI's node-traversal helpers under the name the shrinker gave them (internal
// API): a(vector, node) queues the children of the node's layout node (the stand-in nodes have no
// layout node, so nothing is queued); b(vector) takes the last entry off the vector, null when it is
// null or empty. Called from app/sizeguide/CompositeLambda.kt (case 23) only.
package a1

import F0.l_2

object n_2 {
    fun a(vector: v0.f_2<l_2>, node: l_2) {}

    fun b(vector: v0.f_2<l_2>?): l_2? =
        if (vector == null || vector.f == 0) null else vector.o(vector.f - 1)
}
