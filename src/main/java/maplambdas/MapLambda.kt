package maplambdas

import attributes.AttributeStore

/**
 * Fills a state change's attributes with the user's identities (key "identities"); every kind
 * seen (24) does the same.
 */
class MapLambda(val map: Map<*, *>, val kind: Int) : (AttributeStore) -> Unit {
    override fun invoke(store: AttributeStore) {
        store.put("identities", map)
    }
}
