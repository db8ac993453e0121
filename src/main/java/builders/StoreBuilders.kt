package builders

import attributes.AttributeStore

/**
 * Builds an AttributeStore and lets the caller fill it.
 */
object StoreBuilders {
    fun buildStore(block: (AttributeStore) -> Unit): AttributeStore {
        val store = AttributeStore()
        block(store)
        return store
    }
}
