// Stand-in for a Compose internal that the shrinker renamed (a pointer input handler's input); only the members that
// app.dispatch3.SwitchedLambda (case 18) uses.
// app.productdetails.StoreLambdaDispatcher (case 7) casts to it too.
package b0

interface p0_2
