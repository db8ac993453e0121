package imageloader

/**
 * What the image loader is built from: its memory cache, made on first use, and the registry of
 * its components.
 */
class ImageComponents(@JvmField val memoryCache: Lazy<Any?>, @JvmField val registry: Registry) {

    /**
     * The keyers, each paired with the data class it serves, in registration order.
     */
    class Registry(@JvmField val keyers: List<Pair<Any, Class<*>>>)
}
