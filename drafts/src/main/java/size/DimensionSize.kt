package size

/**
 * The size an image is requested at; each side is a PixelSize or undefined. [ORIGINAL] asks for
 * the image's own size.
 */
data class DimensionSize(@JvmField val width: Any?, @JvmField val height: Any?) {
    companion object {
        @JvmField
        val ORIGINAL = DimensionSize(null, null)
    }
}
