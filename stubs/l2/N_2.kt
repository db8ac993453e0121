// Stand-in for a Compose/coroutines internal that the shrinker renamed (a channel-backed flow collector: its error sink and its lazily opened resource); only the members that
// app.lambdas2.MultiActionLambda (case 17) uses.
package l2

abstract class N_2 {
    abstract val g: Sink
    abstract val i: Lazy<AutoCloseable>

    /** Takes a value or a failure (O_2). */
    abstract class Sink {
        abstract fun t(value: Any?)
    }
}
