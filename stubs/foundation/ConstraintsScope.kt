// Stand-in for Compose foundation's BoxWithConstraintsScope implementation; reached under this name
// from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package foundation

import measure.SlotMeasureScope

/** The scope of a BoxWithConstraints' content: the measure scope and the packed constraints it got. */
class ConstraintsScope(val scope: SlotMeasureScope, val constraints: Long)
