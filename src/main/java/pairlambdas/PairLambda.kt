package pairlambdas

import attributes.AttributeStore

/**
 * Fills an identity update's attributes: the new identities under "identities" and the former
 * ones under "previousIdentities"; every kind seen (16) does the same.
 */
class PairLambda(val kind: Int, val first: Map<*, *>, val second: Map<*, *>) : (AttributeStore) -> Unit {
    override fun invoke(store: AttributeStore) {
        store.put("identities", first)
        store.put("previousIdentities", second)
    }
}
