package transform

/**
 * A change applied to an image; its key becomes part of the memory cache key.
 */
interface Transformation {
    fun getCacheKey(): String
}
