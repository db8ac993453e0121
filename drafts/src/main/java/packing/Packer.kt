package packing

import androidx.compose.ui.geometry.Size

/**
 * Builds sizes from their two sides.
 */
object Packer {
    @JvmStatic
    fun packSize(width: Float, height: Float): Size = Size(width, height)
}
