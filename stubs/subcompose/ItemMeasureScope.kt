// Stand-in for Compose foundation's LazyLayoutMeasureScope implementation (the item content factory
// and the subcompose measure scope it measures items in); reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only.
package subcompose

import measure.SlotMeasureScope

class ItemMeasureScope(val itemContentFactory: ItemContentFactory, val subcomposeMeasureScope: SlotMeasureScope)
