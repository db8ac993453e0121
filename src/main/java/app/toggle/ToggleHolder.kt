package app.toggle

/** Holds a Boolean [state] that a click flips. */
class ToggleHolder(@JvmField val state: State) {
    class State(@JvmField var value: Any?) {
        fun setValue(newValue: Any?) {
            value = newValue
        }
    }
}
