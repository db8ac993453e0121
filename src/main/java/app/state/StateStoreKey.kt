package app.state

/** The key under which a [StateStore]'s registry holds its state. */
class StateStoreKey private constructor() {
    companion object {
        @JvmField val KEY = StateStoreKey()
    }
}
