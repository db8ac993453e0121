package app.animate

import animation.AnimVector

/**
 * An animation from [initialValue] to [targetValue] built with [spec], through the vectors of
 * [converter]; it starts at rest unless [initialVelocity] is given.
 */
class LoadCustomFieldsCoroutine(
    spec: AnimationSpec,
    private val converter: AnimationContext<Any?, Any?>,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    initialVelocity: Any?
) {
    private val animation = spec.createAnimation(converter)
    private val initialVector = converter.convertToVector(initialValue) as AnimVector
    private val targetVector = converter.convertToVector(targetValue) as AnimVector
    private val velocityVector = (initialVelocity ?: initialVector.newVector<AnimVector>()) as AnimVector

    private val durationNanos: Long by lazy {
        animation.totalDuration(initialVector, targetVector, velocityVector)
    }

    /**
     * The value after [playTimeNanos]; the target once the animation is over.
     */
    fun getValueFromNanos(playTimeNanos: Long): Any? {
        if (isFinishedFromNanos(playTimeNanos)) {
            return targetValue
        }
        return converter.convertFromVector(animation.valueAt(playTimeNanos, initialVector, targetVector, velocityVector))
    }

    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}
