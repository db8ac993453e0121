// Stand-in for a Compose internal that the shrinker renamed (compose runtime's effect results (9: an observer registered on a lifecycle, removed on dispose; 10: nothing to undo; 11: sentry-compose's navigation observer, disposed and removed from its lifecycle)); only the members that
// app.dispatch3.SwitchedLambda (cases 5, 11) and app.productoptions.listeners.ProductDetailsLambda use.
package J3

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class l_2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 9) {
            (first as Lifecycle).removeObserver(second as LifecycleObserver)
        } else if (kind == 11) {
            (first as androidx.lifecycle.e_2).dispose()
            (second as Lifecycle).removeObserver(first)
        }
    }
}
