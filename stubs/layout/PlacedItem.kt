// Stand-in for Compose ui's Placeable (measured size, placement at a position); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package layout

/** A measured child: its size in pixels, placed by its parent's placer. */
abstract class PlacedItem {
    abstract val width: Int
    abstract val height: Int

    abstract fun placeAt(x: Int, y: Int, zIndex: Float)
}
