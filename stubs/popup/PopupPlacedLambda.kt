// Stand-in for the onGloballyPositioned callback of Compose's popup content; reached under this name
// from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package popup

import androidx.compose.ui.layout.LayoutCoordinates

/** Records the content's size on [host] and marks it positioned, which makes the content visible. */
class PopupPlacedLambda(val host: PopupHost, val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        host.contentSize = coordinates.size
        host.positioned.value = true
    }
}
