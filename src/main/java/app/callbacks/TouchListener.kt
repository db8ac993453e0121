package app.callbacks

import android.view.MotionEvent
import android.view.View
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.views.pagerIndicator.PagerIndicator
import gestures.TapTracker

/**
 * Touch listener that never consumes the event; depending on [kind] it blocks parent scrolling,
 * marks the pager indicator as touched or records taps.
 */
class TouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    /**
     * This always returns false, so the view's own touch handling still runs afterwards.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                val fragment = target as MoreProductDetailsSheetFragment
                fragment.binding?.scrollView?.requestDisallowInterceptTouchEvent(true)
            }
            1 -> {
                val indicator = target as PagerIndicator
                indicator.scrollEnabled = true
            }
            else -> {
                val tracker = target as TapTracker
                if (event?.action == MotionEvent.ACTION_UP) {
                    // The gap is measured from the last recorded tap. A negative gap also falls
                    // outside 0..300 and resets the flag.
                    val timeSinceLastTap = System.currentTimeMillis() - tracker.lastTapTime
                    // A tap more than 300 ms after the previous one starts a new sequence
                    if (timeSinceLastTap !in 0..300) {
                        tracker.firstTapDetected = false
                    }
                    // handleTap sees false for the first tap of a sequence and true for a quick
                    // follow-up. The flag is only set afterwards.
                    tracker.handleTap()
                    tracker.firstTapDetected = true
                    // The clock is read again after handleTap, so time spent handling does not
                    // count toward the next gap.
                    tracker.lastTapTime = System.currentTimeMillis()
                }
            }
        }
        return false
    }
}
