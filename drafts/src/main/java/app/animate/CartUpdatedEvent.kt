package app.animate

import animation.AnimVector

/**
 * Copies animation vectors.
 */
object CartUpdatedEvent {
    /**
     * A new vector with the values of [vector].
     */
    @JvmStatic
    fun <V : AnimVector> copy(vector: V): V {
        val result = vector.newVector<AnimVector>()
        for (i in 0 until vector.size()) {
            result[i] = vector[i]
        }
        @Suppress("UNCHECKED_CAST")
        return result as V
    }
}
