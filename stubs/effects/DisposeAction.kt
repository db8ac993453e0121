// Stand-in for the onDispose results of Compose effects (DisposableEffect); reached under this name from app/dispatch/DispatchLambda.kt and app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called
// there only.
package effects

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/**
 * Undoes an effect's registration when it leaves. The (callback, kind) form holds a back callback
 * that was added to a dispatcher: disposing removes it. The (kind, first, second) form keeps the
 * pair its effect registered.
 */
class DisposeAction(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {

    constructor(callback: OnBackPressedCallback, kind: Int) : this(kind, callback, null)

    override fun dispose() {
        val callback = first
        if (callback is OnBackPressedCallback) callback.remove()
    }
}
