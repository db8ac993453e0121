// Stand-in for Compose material's DrawerState (its swipe state and close); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package material

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A modal drawer's position, held in [swipeState]. */
class DrawerController(initial: DrawerPosition) {
    val swipeState = SwipeState(mutableStateOf(initial))

    /** Moves the drawer to Closed. */
    suspend fun close() {
        swipeState.currentValue.value = DrawerPosition.Closed
    }

    class SwipeState(val currentValue: MutableState<DrawerPosition>)
}
