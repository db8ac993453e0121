// Stand-in for the image loader's cached bitmap; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package cache

import android.graphics.Bitmap

class CachedBitmap(val bitmap: Bitmap)
