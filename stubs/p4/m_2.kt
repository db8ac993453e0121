// Stand-in for a Compose/coroutines internal that the shrinker renamed (a future completer: its future); only the members that
// app.lambdas2.MultiActionLambda (case 23) uses.
package p4

import java.util.concurrent.Future

abstract class m_2 {
    abstract val d: Settable

    /** A future that can be failed with k. */
    abstract class Settable : Future<Any?> {
        abstract fun k(error: Throwable): Boolean
    }
}
