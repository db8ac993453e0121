// Stand-in for Compose foundation's NearestRangeKeyIndexMap; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.tagged

/** The keys of the items in [range] of [content], by index. */
class CollectorTag(val range: IntRange, val content: Any)
