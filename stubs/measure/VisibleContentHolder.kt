// Stand-in for the holder of a reusable content's active flag (Compose's movable/reusable content);
// reached under this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package measure

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the held content is active, i.e. composed; inactive content is deactivated. */
class VisibleContentHolder {
    val active: MutableState<Any?> = mutableStateOf(true)
}
