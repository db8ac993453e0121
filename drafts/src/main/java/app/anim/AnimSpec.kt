package app.anim

/**
 * The float specs that animate each dimension of a value.
 */
typealias AnimSpec = app.animate.IndexedFloatSpecs
