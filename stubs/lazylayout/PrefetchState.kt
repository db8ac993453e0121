// Stand-in for Compose foundation's LazyLayoutPrefetchState; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package lazylayout

import platform.DisposableTarget

/** Prefetches items ahead of the scroll; disposing cancels what is pending. */
class PrefetchState : DisposableTarget {
    val pending = ArrayList<Any?>()

    override fun onDispose() {
        pending.clear()
    }
}
