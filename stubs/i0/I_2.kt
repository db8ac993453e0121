package i0

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 9) uses: the text field's handle state.
enum class I_2 {
    Selection,
}
