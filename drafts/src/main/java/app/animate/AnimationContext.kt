package app.animate

/**
 * Converts values of the animated type [T] to vectors [V] and back.
 */
interface AnimationContext<T, V> {
    val convertToVector: (T) -> V

    val convertFromVector: (V) -> T
}
