package effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * What the effect that hands the navigation controller its lifecycle owner returns (branch 14 of
 * the page dispatcher): leaving the effect undoes nothing.
 */
class SharedFlowResult : DisposableEffectResult {
    override fun dispose() {
    }
}
