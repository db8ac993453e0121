package request

import android.graphics.drawable.Drawable
import datasource.DataSourceType
import memorycache.MemoryCacheKey

/**
 * The answer of an image request that produced an image.
 */
class SuccessResult(
    @JvmField val image: Drawable,
    @JvmField val request: ImageResultState,
    @JvmField val dataSource: DataSourceType,
    @JvmField val memoryCacheKey: MemoryCacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean
)
