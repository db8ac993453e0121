package memorycache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * An image that the weak cache holds without keeping it alive.
 */
class WeakEntry(
    @JvmField val bitmap: WeakReference<Bitmap>,
    @JvmField val extras: Map<String, Any?>,
    @JvmField val size: Int
)
