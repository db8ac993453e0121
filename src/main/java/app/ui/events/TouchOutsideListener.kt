package app.ui.events

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.delegate.TaggedDelegate

/**
 * kind 0 sends touches to a swipe detector. kind 1 dismisses the bottom sheet when a touch lands
 * outside every listed view.
 */
class TouchOutsideListener : View.OnTouchListener {

    val kind: Int
    val listener: Any
    val targets: Any
    val host: Any

    constructor(view: View, listener: TaggedDelegate){
        kind = 0
        this.targets = view
        this.host = GestureDetector(view.context, SwipeGestureListener(this))
        this.listener = listener
    }

    constructor(listener: BottomSheetDialog, targets: ArrayList<Int>, host: FragmentActivity) {
        kind = 1
        this.listener = listener
        this.targets = targets
        this.host = host
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                return (host as GestureDetector).onTouchEvent(event!!)
            }

            else -> {

                // Raw screen coordinates are compared against each view's global visible rect.
                val x = event!!.rawX.toInt()
                val y = event.rawY.toInt()

                // Check if the touch is inside any of the provided views.
                for (viewId in targets as ArrayList<Int>) {
                    // IDs not found in the activity layout are skipped.
                    val view1 = (host as FragmentActivity).findViewById<View>(viewId)

                    // Check if the viewId exists in the layout.
                    if (view1 != null) {
                        // A touch inside a view is passed to the activity as a copy, and the sheet
                        // stays open.
                        val fragmentRect = Rect()
                        view1.getGlobalVisibleRect(fragmentRect)
                        // Despite their names, both flags are true when the touch lies inside the
                        // rect, with edges included.
                        val isOutsideXAxis = x >= fragmentRect.left && x <= fragmentRect.right
                        val isOutsideYAxis = y >= fragmentRect.top && y <= fragmentRect.bottom

                        // If the touch is inside one of the views, pass the event to the activity and return without dismissing the dialog.
                        if (isOutsideXAxis && isOutsideYAxis) {
                            (host as FragmentActivity).dispatchTouchEvent(MotionEvent.obtain(event))
                            return true
                        }
                    }
                }

                // The touch is outside of all provided views, so dismiss the dialog.
                (listener as BottomSheetDialog).dismiss()
                // In this mode every touch is consumed.
                return true
            }
        }
    }
}
