// Stand-in for Compose foundation's LazyLayoutNearestRangeState; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.range

/** The range of item indices near the visible ones. */
class RangeState(var value: IntRange)
