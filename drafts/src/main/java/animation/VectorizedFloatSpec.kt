package animation

import app.animate.IndexedFloatSpecs

/**
 * Animates each dimension of a vector with its own float spec; the whole motion lasts as long as
 * its slowest dimension.
 */
class VectorizedFloatSpec(private val anims: IndexedFloatSpecs) {

    fun totalDuration(initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): Long {
        var max = 0L
        for (i in 0 until initial!!.size) {
            max = maxOf(max, anims[i].getDurationNanos(initial[i], target!![i], initialVelocity!![i]))
        }
        return max
    }

    fun finalVelocity(initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        val result = initialVelocity!!.newVector<AnimVector>()
        for (i in 0 until result.size) {
            result[i] = anims[i].getEndVelocity(initial!![i], target!![i], initialVelocity[i])
        }
        return result
    }

    fun valueAt(time: Long, initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        val result = initial!!.newVector<AnimVector>()
        for (i in 0 until result.size) {
            result[i] = anims[i].getValueFromNanos(time, initial[i], target!![i], initialVelocity!![i])
        }
        return result
    }

    fun velocityAt(time: Long, initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        val result = initialVelocity!!.newVector<AnimVector>()
        for (i in 0 until result.size) {
            result[i] = anims[i].getVelocityFromNanos(time, initial!![i], target!![i], initialVelocity[i])
        }
        return result
    }
}
