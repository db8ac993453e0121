package app.animate

/**
 * One animated value of a group: its start and target values, its converter, the animation that
 * runs between them, the group's state, the value shown now, and its frame bookkeeping.
 */
class AnimatedElement(
    @JvmField var initialValue: Any?,
    @JvmField var targetValue: Any?,
    @JvmField val converter: AnimationContext<Any?, Any?>,
    @JvmField var animation: LoadCustomFieldsCoroutine,
    @JvmField val animationState: AnimationState
) {
    @JvmField
    val valueState = SettableState(initialValue)

    @JvmField
    var needsRestart: Boolean = false

    @JvmField
    var isFinished: Boolean = false

    @JvmField
    var startOffsetNanos: Long = 0L
}
