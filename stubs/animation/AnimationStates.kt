// Stand-in for Compose's AnimationState of a float (Compose animation is not on the class path): the
// value and velocity a snapping fling's decay starts from; reached under this name from
// app/sync2/SyncController.kt.
package animation

class AnimationStates(var value: Float, var velocity: Float) {
    companion object {
        @JvmStatic
        fun create(initialValue: Float, initialVelocity: Float): AnimationStates =
            AnimationStates(initialValue, initialVelocity)
    }
}
