// Stand-in for Compose UI's PopupLayout view as its window content reads it; reached under this name
// from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package windows

import androidx.compose.ui.unit.IntSize

/** [canCalculatePosition] is true once the content's size is known, so the window can be placed. */
class PopupLayoutView {
    var popupContentSize: IntSize? = null

    val canCalculatePosition: Boolean
        get() = popupContentSize != null
}
