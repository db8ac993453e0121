package imaging

/** The real size of an image (a GIF of an in-app image widget), in pixels. */
class ImageSize(val width: Float, val height: Float) {
    override fun toString(): String = "ImageSize(width=$width, height=$height)"
}
