// Stand-in for a Compose/coroutines internal that the shrinker renamed (a modifier node attached to a layout); only the members that
// app.lambdas2.MultiActionLambda (case 1) uses.
package Y0

interface s_2 {
    /** The owner of the layout the node is attached to. */
    val owner: Z_2
}
