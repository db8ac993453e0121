// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's platform typeface loader); only the members that
// app.dispatch3.SwitchedLambda (case 22) uses.
package n1

abstract class p_2 {
    /** The typeface of a generic family with the weight and style. */
    abstract fun b(family: l_2, weight: Any?, style: Any?): Any

    /** The default typeface with the weight and style. */
    abstract fun c(weight: Any?, style: Any?): Any
}
