package app.keys

/** A list item known by a key; PredicateAdapter kind 2 matches items whose key equals a reference's. */
interface KeyedItem {
    val key: Any?
}
