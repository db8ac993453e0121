// Stand-in for a Compose material slot that holds the text style its content is shown with; reached
// under this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package material

class ScaffoldHolder(val style: Any?)
