package J0

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 10) uses: the focus dispatcher.
interface f_2
