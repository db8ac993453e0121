package painting

import android.graphics.drawable.Drawable

/**
 * Paints a loaded drawable.
 */
class ImagePainter(@JvmField val drawable: Drawable)
