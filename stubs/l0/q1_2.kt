// Stand-in for a Compose internal that the shrinker renamed (material's modal bottom sheet accessibility actions (1 dismiss, 2 expand, 3 collapse)); only the members that
// app.dispatch3.SwitchedLambda (case 16) and app.lambdas2.MultiActionLambda (case 16) uses.
package l0

class q1_2(
    @JvmField val a: B1_2,
    @JvmField val b: Any?,
    @JvmField val c: Int,
) : () -> Boolean {
    /** The action is accepted; the stand-in sheet does not animate. */
    override fun invoke(): Boolean = true
}
