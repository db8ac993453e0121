package app.animate

/**
 * The spec of an animation of any value type; it builds the vector animation once the value is
 * converted to vectors.
 */
interface FloatAnimationSpec {
    fun createAnimation(context: AnimationContext<Any?, Any?>): SettingsRepository
}
