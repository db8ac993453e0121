// Stand-in for the holder of a Compose snapshot observer registration (DisposableEffect target); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package effects

import platform.DisposableTarget

/** An observer registered while the effect lives; disposing stops it. */
class ObserverBinding(private val stop: () -> Unit) : DisposableTarget {
    override fun onDispose() {
        stop()
    }
}
