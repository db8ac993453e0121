// Stand-in for compose runtime-saveable's registry holder as the shrinker merged it: the restored
// values (a, whose d() gives what would be saved now), the slot of the current receiver of pending
// entries (b) and the pending entries (c); made by lambdas/PredicateMapper.kt and read by
// lambdas/MergeStateReducer.kt. Members used there only.
package lambdas

class S_2(val filter: C0.l_2?, restored: MutableMap<String, Any>) {
    @JvmField val a = Values(restored)

    @JvmField val b = Slot()

    @JvmField val c = ArrayList<Any?>()

    /** The values held for saving. */
    class Values(private val values: MutableMap<String, Any>) {
        /** A copy of the values held now. */
        fun d(): Map<String, Any> = values.toMap()
    }

    /** Holds one value, null while empty. */
    class Slot {
        @JvmField var value: Any? = null
    }
}
