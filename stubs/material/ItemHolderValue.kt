// Stand-in for the value a Compose material slot hands to its item content; reached under this name
// from app/checkout/purchase/DispatchLambda.kt. No member is called there.
package material

class ItemHolderValue
