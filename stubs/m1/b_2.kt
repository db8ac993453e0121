package m1

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 23) uses: the font cache.
interface b_2 {
    fun b(key: Any?, value: Any?)

    fun c(key: Any?)
}
