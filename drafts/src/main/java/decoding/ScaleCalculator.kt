package decoding

import size.PrecisionMode

/**
 * The factor that scales a source of srcWidth x srcHeight to dstWidth x dstHeight: the larger of
 * the two side ratios when filling, the smaller when fitting.
 */
object ScaleCalculator {
    @JvmStatic
    fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: PrecisionMode): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale) {
            PrecisionMode.FILL -> maxOf(widthPercent, heightPercent)
            PrecisionMode.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
