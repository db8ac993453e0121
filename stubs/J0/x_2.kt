// Stand-in for a Compose UI focus internal under the name the shrinker gave it: e(node, direction,
// onFound) looks for the child of [node] that takes focus on entering in [direction] (7, enter) and
// hands it to onFound. The stand-in nodes have no focus tree, so none is found: false. Called from
// app/sizeguide/CompositeLambda.kt (case 23) only.
package J0

object x_2 {
    fun e(node: t_2, direction: Int, onFound: (t_2) -> Boolean): Boolean = false
}
