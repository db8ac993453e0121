package b1

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (else case) returns.
class O_2(@JvmField val a: Any?, @JvmField val b: Int)
