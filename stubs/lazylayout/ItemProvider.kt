// Stand-in for Compose foundation's LazyLayoutItemProvider (count and keys); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package lazylayout

interface ItemProvider {
    fun getItemCount(): Int

    fun getKey(index: Int): Any?
}
