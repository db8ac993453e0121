package animation

/**
 * The float spec of each dimension of a vector.
 */
typealias FloatSpec = app.animate.IndexedFloatSpecs
