// Stand-in for Compose ui's SemanticsConfiguration; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package semantics

/** The properties of one semantics node, by key. */
class PropertyConfig : NodeProperties {
    val properties = LinkedHashMap<PropertyKey<*>, Any?>()

    fun <T> put(key: PropertyKey<T>, value: T) {
        properties[key] = value
    }
}
