package app.animate

/**
 * The spec an animation is built from.
 */
typealias AnimationSpec = FloatAnimationSpec
