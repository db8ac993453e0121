// Stand-in for a Compose/coroutines internal that the shrinker renamed (a failure handed to a channel); only the members that
// app.lambdas2.MultiActionLambda (case 17) uses.
package l2

class O_2(@JvmField val a: Throwable)
