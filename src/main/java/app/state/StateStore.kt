package app.state

/**
 * A store of state values, made empty; TaggedDelegate kind 22 holds one, and app/contact/SwitchLambda.kt
 * reads a value from its registry by key.
 */
class StateStore {
    @JvmField val registry = HashMap<Any, Any?>()

    companion object {
        @JvmStatic
        fun registryOf(store: StateStore): Map<Any, Any?> = store.registry
    }
}
