package request

import android.content.Context
import memorycache.MemoryCacheKey

/**
 * An image request: its context, whether the memory cache may be read, its own memory cache key,
 * its extras and its transformations.
 */
class ImageResultState(
    @JvmField val context: Context,
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val memoryCacheKey: MemoryCacheKey?,
    @JvmField val extrasHolder: Extras,
    @JvmField val transformations: List<Any>
) {
    /**
     * Whether a cache may be read and written.
     */
    enum class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
        ENABLED(true, true),
        READ_ONLY(true, false),
        WRITE_ONLY(false, true),
        DISABLED(false, false)
    }

    /**
     * The extras of the request by name.
     */
    class Extras(@JvmField val extras: Map<String, ExtraValue>)
}
