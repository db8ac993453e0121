// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's typeface request:
// family, weight, style, synthesis and the resource loader's cache key); only the members that
// app.dispatch3.SwitchedLambda (cases 22, 23) and app.lambdas2.MultiActionLambda (case 18) use.
package n1

class r_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
)
