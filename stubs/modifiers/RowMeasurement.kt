// Stand-in for Compose foundation-layout's RowColumnMeasureHelper result; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package modifiers

import layout.PlacedItem

/** The measured children of a row, with the main-axis position of each. */
class RowMeasurement(val placeables: List<PlacedItem?>, val mainAxisPositions: IntArray, val crossAxisSize: Int)
