// Stand-in for Compose UI's SubcomposeMeasureScope; reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only.
package measure

import lambdas.ContentLambda

/** The measure scope of a SubcomposeLayout: composes a slot's content and returns its measurables. */
interface SlotMeasureScope {
    fun subcompose(slotId: Any?, content: ContentLambda): List<Any?>
}
