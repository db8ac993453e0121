// Stand-in for the onGloballyPositioned callback of Compose's popup window content; reached under
// this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package windows

import androidx.compose.ui.layout.LayoutCoordinates

/** Records the content's size on [layout], which lets it calculate its position. */
class WindowPlacedLambda(val layout: PopupLayoutView, val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        layout.popupContentSize = coordinates.size
    }
}
