// Stand-in for sentry-compose's lifecycle observer (under the name the shrinker gave it): while the
// lifecycle is resumed, [listener] is registered on [navController]; only what
// app.productoptions.listeners.ProductDetailsLambda (the default case) and J3.l_2 use.
package androidx.lifecycle

import androidx.navigation.NavController

class e_2(
    private val navController: NavController,
    private val listener: NavController.OnDestinationChangedListener,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            navController.addOnDestinationChangedListener(listener)
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    /** Unregisters the listener. */
    fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
