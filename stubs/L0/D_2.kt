// Stand-in for a Compose/coroutines internal that the shrinker renamed (a layer's transform: its matrix); only the members that
// app.lambdas2.MultiActionLambda (case 1) uses.
package L0

abstract class D_2 {
    abstract val a: Any?
}
