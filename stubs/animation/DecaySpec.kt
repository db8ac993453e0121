// Stand-in for Compose's DecayAnimationSpec of a float (Compose animation is not on the class path):
// where a movement that starts at a value with a velocity comes to rest.
package animation

fun interface DecaySpec {
    fun targetValue(initialValue: Float, initialVelocity: Float): Float
}
