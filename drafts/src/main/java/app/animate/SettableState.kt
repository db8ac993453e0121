package app.animate

import androidx.compose.runtime.mutableStateOf

/**
 * An observable value set through [setValue].
 */
class SettableState(initial: Any?) {
    private val state = mutableStateOf(initial)

    val value: Any?
        get() = state.value

    fun setValue(newValue: Any?) {
        state.value = newValue
    }
}
