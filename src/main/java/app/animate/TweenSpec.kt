/*
 * Describes an animation by multiplier, duration in milliseconds and an optional easing source,
 * and turns them into a TaggedDelegate. When an easing source is set, the context converts it into
 * an Interpolator first. equals and hashCode use the same three fields, so equal specs hash alike.
 */
package app.animate

import app.delegate.TaggedDelegate
import hashing.HashUtils

class TweenSpec(
    val multiplier: Float = 1.0f,
    val durationMillis: Float = 1500.0f,
    val target: Any? = null
) : FloatAnimationSpec {

    override fun createAnimation(context: AnimationContext<Any?, Any?>): SettingsRepository {
        val easingClass = target
        val easing = if (easingClass == null) {
            null
        } else {
            // The context's converter must return an Interpolator, or the cast throws.
            context.convertToVector.invoke(easingClass) as Interpolator
        }
        return TaggedDelegate(multiplier, durationMillis, easing)
    }

    override fun equals(other: Any?): Boolean {
        return other is TweenSpec &&
               other.multiplier == multiplier &&
               other.durationMillis == durationMillis &&
               other.target == target
    }

    override fun hashCode(): Int {
        val result = (target?.hashCode() ?: 0) * 31
        val hash = HashUtils.combine(result, multiplier, 31)
        return hash + durationMillis.hashCode()
    }
}
