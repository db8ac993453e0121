// Stand-in for the onDispose results of Compose DisposableEffects; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package platform

import androidx.compose.runtime.DisposableEffectResult

/** Disposing undoes what [target] registered; [tag] says which effect built it. */
class EffectDisposer(private val target: DisposableTarget, private val tag: Int) : DisposableEffectResult {
    override fun dispose() {
        target.onDispose()
    }
}
