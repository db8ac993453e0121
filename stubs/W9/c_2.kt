// Stand-in for a Compose internal that the shrinker renamed (a click action handed to an accessibility entry); only the members that
// app.dispatch3.SwitchedLambda (case 14) uses.
package W9

interface c_2
