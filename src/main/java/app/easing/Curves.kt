package app.easing

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * Easing curves for transitions.
 */
object Curves {
    /** The cubic Bézier curve through (0,0), (x1,y1), (x2,y2) and (1,1). */
    fun cubic(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator = PathInterpolatorCompat.create(x1, y1, x2, y2)
}
