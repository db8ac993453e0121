// Stand-in for the holder of one item of a Compose lazy list; reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only.
package material

class LazyItemHolder(val item: Any?)
