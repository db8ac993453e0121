// Stand-in for Guava's ImmutableList as ExoPlayer's internals hold it (untyped; Guava is not on the
// class path); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package collect

class FrozenList(private val items: List<Any?>) : List<Any?> by items {
    companion object {
        @JvmStatic
        fun copyOf(items: Collection<Any?>): FrozenList = if (items is FrozenList) items else FrozenList(ArrayList(items))
    }
}
