package animation

/**
 * The values of an animated quantity, one float per dimension (one for a float, two for an
 * offset, four for a rect or a colour).
 */
class AnimVector(@JvmField val values: FloatArray) {

    val size: Int
        get() = values.size

    operator fun get(index: Int): Float = values[index]

    operator fun set(index: Int, value: Float) {
        values[index] = value
    }

    // The size as a call, as the fling animation reads it.
    fun size(): Int = values.size

    // Sets [value] at [index]; the value comes first, as the fling animation passes them.
    fun set(value: Float, index: Int) {
        values[index] = value
    }

    /**
     * A vector of the same size, all zero, typed as the caller needs it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : AnimVector> newVector(): V = AnimVector(FloatArray(values.size)) as V

    override fun equals(other: Any?): Boolean = other is AnimVector && other.values.contentEquals(values)

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = "AnimVector(" + values.joinToString(", ") + ")"
}
