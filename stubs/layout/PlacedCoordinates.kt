// Stand-in for Compose ui's LayoutCoordinates; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package layout

/** Where a laid-out element sits. */
interface PlacedCoordinates
