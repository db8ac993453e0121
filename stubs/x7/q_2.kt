// Stand-in for a Compose/coroutines internal that the shrinker renamed (a cancellable future); only the members that
// app.lambdas2.MultiActionLambda (case 24) uses.
package x7

abstract class q_2 {
    abstract fun cancel(mayInterruptIfRunning: Boolean): Boolean
}
