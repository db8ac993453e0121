// Stand-in for Compose foundation's StaggeredGridCells (how a staggered grid is split into lanes);
// reached under this name from app/checkout/purchase/DispatchLambda.kt. No member is called there.
package routing

class StaggeredGridSpec
