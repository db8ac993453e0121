package app.sync2

/**
 * A fling of a scrolling list, in the compiled form of its suspend call: [performFling] is started
 * with a null continuation state and resumed through a [ContinuationWrapper], whose label tells it
 * where to go on.
 */
abstract class FlingHandler {
    abstract fun performFling(
        scope: Any?,
        initialVelocity: Float,
        onRemainingDistanceUpdated: Any?,
        continuation: ContinuationWrapper,
    ): Any?
}
