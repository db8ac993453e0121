package l0

import androidx.compose.runtime.MutableState

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 18) uses.
abstract class D1_2 {
    abstract val a: MutableState<Any?>
}
