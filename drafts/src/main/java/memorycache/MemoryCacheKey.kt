package memorycache

/**
 * The key of an image in the memory cache: the base key and the extras that changed the image,
 * such as its transformations.
 */
data class MemoryCacheKey(
    @JvmField val key: String,
    @JvmField val extras: Map<Any?, Any?> = emptyMap()
)
