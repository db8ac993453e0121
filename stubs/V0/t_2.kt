package V0

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 13) uses: a pointer change (position, consume).
abstract class t_2 {
    abstract val c: Long

    abstract fun a()
}
