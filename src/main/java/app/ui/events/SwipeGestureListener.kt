/*
 * Detects an upward fling and dismisses the toast held in the payload of the touch listener's
 * delegate.
 */
package app.ui.events

import android.view.GestureDetector
import android.view.MotionEvent
import app.delegate.TaggedDelegate
import com.elmerio.views.CustomToast
import kotlin.math.abs

class SwipeGestureListener(
    private val touchListener: TouchOutsideListener,
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * The method returns true here because GestureDetector only goes on to report flings for
     * gestures whose down event was accepted.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        val diffX = e2.x - e1!!.x
        val diffY = e2.y - e1.y

        // Vertical motion must dominate and move more than 100px upward. For example, diffY -150
        // with diffX 40 dismisses the toast, while diffY -80 is ignored.
        if (abs(diffY) > abs(diffX)) {
            if (abs(diffY) > 100 && diffY < 0) {
                // Swipe up detected
                // Handle swipe up event

                ((touchListener.listener as TaggedDelegate).payload as CustomToast).dismissSafely(0)
            }
        }

        // Returning false reports the fling as not consumed.
        return false
    }
}
