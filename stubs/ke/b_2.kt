package ke

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (cases 14 and 17) builds.
class b_2(@JvmField val a: Any?, @JvmField val b: Int)
