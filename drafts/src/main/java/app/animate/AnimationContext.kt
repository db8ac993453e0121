package app.animate

/**
 * Converts values of the animated type to vectors.
 */
interface AnimationContext {
    val convertToVector: (Any?) -> Any?
}
