package app.animate

/**
 * The float spec that animates each dimension of a vector.
 */
interface IndexedFloatSpecs {
    operator fun get(index: Int): FloatSpec
}
