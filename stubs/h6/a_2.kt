package h6

import androidx.compose.runtime.MutableState

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 4) uses.
abstract class a_2 {
    abstract val c: MutableState<Any?>

    abstract fun a(): Any?
}
