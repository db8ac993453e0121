// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's default font family); only the members that
// app.dispatch3.SwitchedLambda (case 22) uses.
package n1

abstract class b_2
