/*
 * Runs forever, awaiting one frame per pass and handing it an AnimationFrameCallback. The duration
 * scale starts at 1.0 and is kept in one FloatRef for the whole loop, so scale changes are
 * detected from frame to frame. When the context holds an infinite animation policy, the frame
 * wait runs through it.
 */
package app.animate

import app.flow.FlowUtils
import frame.FrameClocks
import app.frame.MutableState
import frame.StateFlows
import app.frame.StateRecord
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy as AnimationPolicy
import suppliers.ScopeSupplier

class AnimationLoopCoroutine(
    val startFrameTimeState: MutableState<StateRecord<Long>?>,
    val repository: AnimationState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            // A new callback is built on each pass, but all of them share the same FloatRef.
            val callback = AnimationFrameCallback(startFrameTimeState, repository, durationScale, scope)
            val policy = coroutineContext[AnimationPolicy.Key]
            if (policy != null) {
                policy.onInfiniteOperation { FrameClocks.of(coroutineContext).awaitFrame(callback) }
            } else {
                FrameClocks.of(coroutineContext).awaitFrame(callback)
            }
            // With a zero duration scale, wait for the flow before asking for more frames
            if (durationScale.element == 0.0f) {
                // After a frame seen at zero scale, the loop suspends until the observed flow
                // yields a value that ResumePredicate accepts, and only then asks for another
                // frame.
                FlowUtils.first(StateFlows.observe(ScopeSupplier(scope, 15)), ResumePredicate(2, null))
            }
        }
    }
}
