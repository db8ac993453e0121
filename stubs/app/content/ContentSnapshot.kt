// Stand-in for Compose foundation's LazyListIntervalContent; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.content

/** The intervals of items a lazy list declares. */
class ContentSnapshot(val itemCount: Int)
