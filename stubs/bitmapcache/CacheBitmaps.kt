// Stand-in for the image loader's memory cache of bitmaps; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package bitmapcache

import android.graphics.Bitmap
import cache.CacheKey

class CacheBitmaps {
    private val entries = HashMap<CacheKey, Bitmap>()

    fun put(key: CacheKey, bitmap: Bitmap, metadata: Map<*, *>?, size: Int) {
        entries[key] = bitmap
    }
}
