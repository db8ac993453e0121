package imageloading

import painting.ImagePainter

/**
 * An image that is loading, with its placeholder painter if any.
 */
class LoadingState(@JvmField val painter: ImagePainter?)
