// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's font weight: a, from
// 1 to 1000); reached from app/cart/CartCompositeLambda.kt (its typeface case), which passes it on.
package n1

class k_2(@JvmField val a: Int)
