// Stand-in for the measure policy of a SubcomposeLayout (BoxWithConstraints); reached under this name
// from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package measure

/** Measures the subcomposed [measurables] within the packed [constraints]. */
interface LayoutPolicy {
    fun measure(scope: SlotMeasureScope, measurables: List<Any?>, constraints: Long): LayoutResult
}
