// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's typeface result: the typeface and whether it may be cached); only the members that
// app.dispatch3.SwitchedLambda (cases 22, 23) and app/cart/CartCompositeLambda.kt (d) use.
package n1

class s_2(
    @JvmField val a: Any,
    @JvmField val e: Boolean,
) {
    /** The typeface. */
    val d: Any
        get() = a
}
