package memorycache

import android.graphics.Bitmap

/**
 * An image kept in the memory cache, with the extras stored along (disk cache key, sampled flag).
 */
class CacheValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any?>)
