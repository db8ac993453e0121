package app.transition

import android.animation.TimeInterpolator
import androidx.transition.ChangeBounds

/**
 * A bounds change (ChangeBounds) whose duration and interpolator are set as properties.
 */
class BoundsTransition : ChangeBounds() {
    @get:JvmName("durationValue")
    @set:JvmName("durationValue")
    var duration: Long
        get() = getDuration()
        set(value) {
            setDuration(value)
        }

    @get:JvmName("interpolatorValue")
    @set:JvmName("interpolatorValue")
    var interpolator: TimeInterpolator?
        get() = getInterpolator()
        set(value) {
            setInterpolator(value)
        }
}
