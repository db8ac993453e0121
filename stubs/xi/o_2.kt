package xi

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 19) uses: the closed-channel marker.
class o_2
