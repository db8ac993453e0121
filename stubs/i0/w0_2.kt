// Stand-in for a Compose/coroutines internal that the shrinker renamed (a scroll state: its offset and maximum as float states); only the members that
// app.lambdas2.MultiActionLambda (case 2) uses.
package i0

abstract class w0_2 {
    abstract val a: FloatCell
    abstract val b: FloatCell

    /** A float state: f reads it, g writes it. */
    abstract class FloatCell {
        abstract fun f(): Float

        abstract fun g(value: Float)
    }
}
