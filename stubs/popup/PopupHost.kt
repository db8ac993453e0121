// Stand-in for Compose UI's PopupLayout as the popup content reads it; reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only.
package popup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

/** [positioned] turns true once the popup's content has been laid out and can be placed. */
class PopupHost {
    val positioned: MutableState<Any?> = mutableStateOf(false)
    var contentSize: IntSize? = null
}
