package app.product.options

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of a multi-line option input inside a scrolling list (kind 0, the only one used):
 * while a finger is on the input, the list does not take the gesture, so the text scrolls within
 * its own capped height; the event is never consumed.
 */
class SpaceTouchListener(private val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val release = event?.actionMasked == MotionEvent.ACTION_UP || event?.actionMasked == MotionEvent.ACTION_CANCEL
        v?.parent?.requestDisallowInterceptTouchEvent(!release)
        return false
    }
}
