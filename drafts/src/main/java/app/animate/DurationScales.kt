package app.animate

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/**
 * The factor animations are slowed by, from the context's motion duration scale (1 when none).
 */
object DurationScales {
    @JvmStatic
    fun scaleOf(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1.0f
}
