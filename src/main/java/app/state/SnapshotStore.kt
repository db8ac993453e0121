package app.state

/** A store of snapshot values, read through the registry of values by key. */
class SnapshotStore {
    @JvmField val registry = HashMap<Any, Any?>()

    companion object {
        @JvmStatic
        fun registryOf(store: SnapshotStore): Map<Any, Any?> = store.registry
    }
}
