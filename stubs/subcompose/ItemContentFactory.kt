// Stand-in for Compose foundation's LazyLayoutItemContentFactory; reached under this name from
// app/checkout/purchase/DispatchLambda.kt. No member is called there.
package subcompose

class ItemContentFactory
