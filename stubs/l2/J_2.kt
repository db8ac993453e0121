package l2

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 19) uses: the handler for undelivered elements.
object J_2 {
    lateinit var h: (Any?, Throwable) -> Unit
}
