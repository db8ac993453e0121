// Stand-in for a Compose internal that the shrinker renamed (a popup's properties); only the members that
// app.dispatch3.SwitchedLambda (else case) uses.
package u1

interface l_2
