// Stand-in for Compose animation's Transition under the name the shrinker gave it (compose animation
// is not in the build): b() is its current state and [c] holds its target state. Read by
// app/sizeguide/CompositeLambda.kt (case 13) only.
package W

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class n0(initialState: Any?) {
    private val currentState: Any? = initialState

    @JvmField val c: MutableState<Any?> = mutableStateOf(initialState)

    fun b(): Any? = currentState
}
