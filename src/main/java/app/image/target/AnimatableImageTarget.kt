/*
 * Shows the drawable from each load stage in an ImageView and lets animatable drawables run only
 * while the observed lifecycle is started. Each load callback (start, success, error) stops the
 * outgoing drawable's animation, sets the new one, then starts or stops it by the isStarted flag.
 * The lifecycle onStart and onStop set that flag and apply it to the current drawable. Two targets
 * are equal when they wrap equal views.
 */
package app.image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.base.ImageTarget

internal class AnimatableImageTarget(val view: ImageView) : ImageTarget, DefaultLifecycleObserver,
    ImageViewTargetHost {

    private var isStarted = false

    override fun getDrawable(): Drawable? = view.drawable

    override fun onError(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    override fun onStart(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    override fun onSuccess(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    private fun updateAnimation() {
        val animatable = view.drawable as? Animatable ?: return
        if (isStarted) animatable.start() else animatable.stop()
    }

    /**
     * Stopping the old drawable first keeps a replaced animation from running after it leaves the
     * view.
     */
    private fun replaceDrawable(drawable: Drawable?) {
        (view.drawable as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatableImageTarget) return false
        val otherView = other.view
        return this@AnimatableImageTarget.view == otherView
    }

    override fun hashCode(): Int = this@AnimatableImageTarget.view.hashCode()
}
