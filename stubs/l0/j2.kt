// Stand-in for a Compose internal that the shrinker renamed: the update that carries a new value a
// (with its kind b) to l0.M0_2's target, as app/lambda/SwitchLambda.kt (case 24) makes it.
package l0

class j2(val a: g2_2, val b: Int)
