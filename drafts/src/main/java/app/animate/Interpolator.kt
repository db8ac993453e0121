package app.animate

/**
 * The settle threshold of a spring, converted to a vector.
 */
typealias Interpolator = animation.AnimVector
