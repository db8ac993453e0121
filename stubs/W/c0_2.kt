// Stand-in for a Compose animation internal under the name the shrinker gave it (compose animation is
// not in the build): g(context) is the animation duration scale of a coroutine context, the
// context's MotionDurationScale factor or 1 without one. Called from app/sizeguide/CompositeLambda.kt
// (case 15) only; what the original returns is inferred from its package, not from a caller.
package W

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object c0_2 {
    fun g(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
