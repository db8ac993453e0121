// Stand-in for Compose foundation's LazyGridIntervalContent; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.flow

class FlowContent(val itemCount: Int)
