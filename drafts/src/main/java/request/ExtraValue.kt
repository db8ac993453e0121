package request

/**
 * An extra of an image request; extras with a cache key take part in the memory cache key.
 */
class ExtraValue(@JvmField val value: Any?, @JvmField val cacheKey: String?)
