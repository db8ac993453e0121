// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's font synthesis, a
// value class: a is its value); reached from app/cart/CartCompositeLambda.kt (its typeface case).
package n1

class j_2(@JvmField val a: Int)
