// Stand-in for the image loader's memory cache; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package cache

import android.graphics.Bitmap

interface ResultProcessor {
    fun getBitmap(key: CacheKey): CachedBitmap?

    fun putBitmap(key: CacheKey, bitmap: Bitmap, metadata: Map<*, *>?)
}
