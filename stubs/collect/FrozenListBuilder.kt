// Stand-in for Guava's ImmutableList.Builder; reached from app/checkout/purchase/MultiTaskRunnable.kt.
// Members called there only.
package collect

class FrozenListBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): FrozenListBuilder {
        items.add(item)
        return this
    }

    fun build(): FrozenList = FrozenList(ArrayList(items))
}
