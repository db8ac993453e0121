package resource

/** A loaded resource, given by [get]. */
interface ResourceRef<T> {
    fun get(): T
}
