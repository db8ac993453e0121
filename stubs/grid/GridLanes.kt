// Stand-in for Compose foundation's LazyStaggeredGridSlots (the lanes of a staggered grid); reached
// under this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package grid

/** Lane [positions] (offsets across the grid) and [sizes], one of each per lane. */
class GridLanes(val positions: IntArray, val sizes: IntArray)
