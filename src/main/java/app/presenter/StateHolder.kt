package app.presenter

import app.stream.StateSnapshot
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the latest state snapshot of a screen.
 */
class StateHolder {
    val state = MutableStateFlow<StateSnapshot?>(null)
}
