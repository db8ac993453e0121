package l0

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 16) uses: the modal sheet's values.
enum class C1_2 {
    Hidden,
    HalfExpanded,
}
