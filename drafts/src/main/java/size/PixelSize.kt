package size

/**
 * A dimension given in pixels.
 */
data class PixelSize(@JvmField val px: Int)
