package app.fling

/**
 * The physics of a fling.
 */
typealias FlingCalculator = scaling.ScalingSpec
