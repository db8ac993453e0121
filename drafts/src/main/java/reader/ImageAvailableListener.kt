package reader

/**
 * Told when an image source has a new image.
 */
interface ImageAvailableListener {
    fun onImageAvailable(source: Any?)
}
