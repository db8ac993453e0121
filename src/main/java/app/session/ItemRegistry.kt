package app.session

/** Items kept by key; clearing the store (RemoteSource kind 18) clears each of [values]. */
class ItemRegistry<K, V>(private val items: MutableMap<K, V> = LinkedHashMap()) {
    val values: Collection<V>
        get() = items.values
}
