package app.listener

import android.animation.Animator

/**
 * The two loading animations of a view, one for its shadow and one for its image. A tap resets
 * both and starts the one of the view tapped.
 */
class AnimationHolder(val shadowAnimator: Animator, val imageAnimator: Animator) {

    /** Stops both animations. */
    fun reset() {
        shadowAnimator.cancel()
        imageAnimator.cancel()
    }
}
