package hf

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 19) uses: the completion handler.
interface s_2 {
    fun invoke(cause: Throwable)
}
