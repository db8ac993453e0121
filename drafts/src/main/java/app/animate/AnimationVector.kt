package app.animate

/**
 * The vector an animated value is converted to.
 */
typealias AnimationVector = animation.AnimVector
