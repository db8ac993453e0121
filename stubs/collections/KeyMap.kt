// Stand-in for androidx.collection's ScatterMap (its size and lookup); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package collections

/** A read-only map by key. */
open class KeyMap {
    protected val entries = HashMap<Any?, Any?>()

    val count: Int get() = entries.size

    fun get(key: Any?): Any? = entries[key]
}
