// Stand-in for a Compose UI semantics internal that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt (a semantics block). Members called there only.
package g1

/** A semantics configuration (SemanticsConfiguration): the values set per key. */
class j_2 : v_2 {
    private val values = LinkedHashMap<Any, Any?>()

    /** Sets [value] under [key]. */
    fun d(key: Any, value: Any?) {
        values[key] = value
    }
}
