package hashing

/**
 * Steps of a combined hash code.
 */
object HashUtils {
    /**
     * Adds the hash of [value] to [hash] and multiplies by [multiplier].
     */
    @JvmStatic
    fun combine(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
