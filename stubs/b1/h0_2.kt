package b1

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 10) uses.
interface h0_2 {
    fun b()
}
