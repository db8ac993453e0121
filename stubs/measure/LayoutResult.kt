// Stand-in for Compose UI's MeasureResult (the result of a measure pass); reached under this name from
// app/checkout/purchase/DispatchLambda.kt. No member is called there.
package measure

/** What a layout's measure pass returns. */
interface LayoutResult
