/*
 * Keeps string-keyed attributes in insertion order, seeded at construction from EmptyMapProvider,
 * and bases equality, hashing and text solely on that map.
 */
package attributes

import collections.EmptyMapProvider

class AttributeStore() {

    @JvmField
    val values: LinkedHashMap<String, Any> = LinkedHashMap()

    init {
        values.putAll(EmptyMapProvider.provideMap())
    }

    /**
     * Replacing an existing key keeps that key's original position.
     */
    fun put(key: String, value: Any) {
        values[key] = value
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AttributeStore) return false
        return values == other.values
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }

    override fun toString(): String {
        return values.toString()
    }
}
