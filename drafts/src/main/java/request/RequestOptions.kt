package request

import size.DimensionSize

/**
 * The options an image request is run with: the size it is loaded at.
 */
class RequestOptions(@JvmField val size: DimensionSize)
