package l0

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 15) builds.
class K0_2(@JvmField val a: Function0<*>, @JvmField val b: Int)
