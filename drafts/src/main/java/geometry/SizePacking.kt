package geometry

import androidx.compose.ui.geometry.Size

/**
 * Reads the width and height of a size.
 */
object SizePacking {
    @JvmStatic
    fun widthOf(size: Size): Float = size.width

    @JvmStatic
    fun heightOf(size: Size): Float = size.height
}
