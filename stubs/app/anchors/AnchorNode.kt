// Stand-in for Compose ui's LayoutCoordinates of an anchored node; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.anchors

/** A node whose coordinates (with their packed IntSize) are known once it is placed. */
class AnchorNode(private val coordinates: Coordinates?) {
    fun coordinates(): Coordinates? = coordinates

    class Coordinates(private val size: Long) {
        fun size(): Long = size
    }
}
