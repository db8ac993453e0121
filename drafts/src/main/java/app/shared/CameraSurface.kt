package app.shared

import fetch.ImageReaderSource

/**
 * The camera image source that a forwarding holder wraps.
 */
typealias CameraSurface = ImageReaderSource
