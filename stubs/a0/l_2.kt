package a0

// Stand-in for a Compose internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 11) uses.
class l_2
