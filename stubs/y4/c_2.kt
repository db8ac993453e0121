package y4

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 23) uses: the font cache's lock and store.
abstract class c_2 {
    abstract val e: Any
    abstract val f: Any
}
