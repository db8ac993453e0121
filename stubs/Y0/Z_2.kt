// Stand-in for a Compose/coroutines internal that the shrinker renamed (the owner of a layout tree: applying a node's transform); only the members that
// app.lambdas2.MultiActionLambda (case 1) uses.
package Y0

abstract class Z_2 {
    /** Applies the matrix to the node's layer. */
    abstract fun y(node: s_2, matrix: Any?)

    companion object {
        /** The owner that the node is attached to. */
        @JvmStatic
        fun g(node: s_2): Z_2 = node.owner
    }
}
