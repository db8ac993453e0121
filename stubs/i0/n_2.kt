// Stand-in for a Compose foundation internal that the shrinker renamed (the dispose result of the
// text field's input-session effect, which has nothing to undo); what
// app.productoptions.listeners.ProductDetailsLambda (case 4) returns.
package i0

import androidx.compose.runtime.DisposableEffectResult

class n_2 : DisposableEffectResult {
    override fun dispose() {}
}
