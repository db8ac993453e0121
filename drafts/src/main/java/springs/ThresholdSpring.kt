package springs

import animation.AnimVector

import app.animate.FloatSpec as FloatAnimationSpec
import app.animate.FloatSpringSpec
import app.animate.IndexedFloatSpecs

/**
 * One spring per dimension, each settling within its own entry of [threshold].
 */
class ThresholdSpring(dampingRatio: Float, stiffness: Float, threshold: AnimVector) : IndexedFloatSpecs {

    private val springs = List(threshold.size) { FloatSpringSpec(dampingRatio, stiffness, threshold[it]) }

    override fun get(index: Int): FloatAnimationSpec = springs[index]
}
