// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's font family); only
// the members that app/cart/CartCompositeLambda.kt (its typeface case) uses: none, it is passed on.
package n1

abstract class q_2
