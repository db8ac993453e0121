// Stand-in for a Compose internal that the shrinker renamed (a coroutine scope that a sheet's actions launch in); only the members that
// app.dispatch3.SwitchedLambda (case 16) uses.
package Ai

import kotlinx.coroutines.CoroutineScope

interface f_2 : CoroutineScope
