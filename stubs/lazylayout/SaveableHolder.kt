// Stand-in for Compose foundation's LazySaveableStateHolder; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package lazylayout

import platform.DisposableTarget

/** The saved states of items that left the lazy layout; disposing forgets the live ones. */
class SaveableHolder : DisposableTarget {
    val previouslyComposedKeys = LinkedHashSet<Any?>()

    override fun onDispose() {
        previouslyComposedKeys.clear()
    }
}
