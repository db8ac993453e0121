/*
 * Advances every animation in an AnimationState by one frame. It restarts the clock when it is
 * unset or the duration scale has changed. It then either snaps each element to its target when
 * the scale is zero, or samples each unfinished element at a scaled play time. The durationScale
 * FloatRef is shared with the loop that builds a new callback each frame, so the last seen scale
 * carries over between frames.
 */
package app.animate

import app.frame.MutableState
import app.frame.StateRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AnimationFrameCallback(
    val startFrameTimeState: MutableState<StateRecord<Long>?>,
    val repository: AnimationState,
    val durationScale: Ref.FloatRef,
    val scope: CoroutineScope
) : (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        val startFrameTime = startFrameTimeState.value
        // A stored start-frame record takes the place of the clock's frame time; without one, the
        // frame time passed in is used.
        val playTimeNanos = if (startFrameTime != null) startFrameTime.value else frameTimeNanos
        val animations = repository.animations
        // Restart every animation when the clock is not started yet or the duration scale changed
        if (repository.startTimeNanos == Long.MIN_VALUE ||
            durationScale.element != DurationScales.scaleOf(scope.coroutineContext)
        ) {
            // A new origin here makes each element re-anchor its own start offset when it is next
            // sampled.
            repository.startTimeNanos = frameTimeNanos
            val content = animations.content
            for (index in 0 until animations.size) {
                (content[index] as AnimatedElement).needsRestart = true
            }
            durationScale.element = DurationScales.scaleOf(scope.coroutineContext)
        }
        val scale = durationScale.element
        if (scale == 0.0f) {
            // Zero scale: jump straight to the target values
            val content = animations.content
            for (index in 0 until animations.size) {
                val element = content[index] as AnimatedElement
                element.valueState.setValue(element.animation.targetValue)
                // Flagging a restart makes the element take the current play time as its start
                // once frames are sampled again.
                element.needsRestart = true
            }
        } else {
            // Elapsed time is divided by the scale: 200_000_000 ns since start at scale 2.0 gives
            // a play time of 100_000_000 ns.
            val playTime = ((playTimeNanos - repository.startTimeNanos) / scale).toLong()
            var allFinished = true
            val content = animations.content
            for (index in 0 until animations.size) {
                val element = content[index] as AnimatedElement
                if (!element.isFinished) {
                    element.animationState.refreshPending.setValue(false)
                    if (element.needsRestart) {
                        element.needsRestart = false
                        // A restarted element counts its elapsed time from zero on this frame.
                        element.startOffsetNanos = playTime
                    }
                    val elapsed = playTime - element.startOffsetNanos
                    element.valueState.setValue(element.animation.getValueFromNanos(elapsed))
                    element.isFinished = element.animation.isFinishedFromNanos(elapsed)
                }
                if (!element.isFinished) {
                    allFinished = false
                }
            }
            // isRunning is written only on this sampling path; the zero-scale path leaves it
            // unchanged.
            repository.isRunning.setValue(!allFinished)
        }
    }
}
