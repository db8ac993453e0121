// Stand-in for the image loader's dimension-to-pixels helper (Coil's toPx); used by
// app/pageinfo/DecodeDispatchLambda.kt (case 15) for the target size.
package imageutils

import size.PixelSize
import size.PrecisionMode

object DimensionScaler {
    /** The pixels of [dimension]; an undefined side is as small (FILL) or as large (FIT) as can be. */
    @JvmStatic
    fun scale(dimension: Any?, scale: PrecisionMode): Int {
        if (dimension is PixelSize) return dimension.px
        return when (scale) {
            PrecisionMode.FILL -> Int.MIN_VALUE
            PrecisionMode.FIT -> Int.MAX_VALUE
        }
    }
}
