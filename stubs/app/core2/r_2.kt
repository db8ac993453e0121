// Stand-in for a Compose internal that the shrinker renamed (material's anchored drag state); only
// the members that app/lambda/SwitchLambda.kt (case 21, snapping to a value) uses: n the state's
// owner (an l0.z_2), i() its anchors, B the drag target, A the current value.
package app.core2

abstract class r_2 {
    abstract val n: Any?

    abstract fun i(): Anchors

    abstract fun B(target: Any?)

    abstract fun A(value: Any?)

    /** The offset of each value; c gives NaN for a value without an anchor. */
    abstract class Anchors {
        abstract fun c(value: Any?): Float
    }
}
