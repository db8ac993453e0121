package productoptions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Kind 1: while the user drags on the colour picker, the bottom sheet around it must not take the
 * gesture; the touch itself still goes to the picker.
 */
class ColorPickerTouchListener(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            1 -> view.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
