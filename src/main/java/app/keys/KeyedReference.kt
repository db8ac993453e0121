package app.keys

/** The key that PredicateAdapter kind 2 looks for among KeyedItems. */
interface KeyedReference {
    val key: Any?
}
