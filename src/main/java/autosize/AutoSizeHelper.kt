/*
 * Finds the largest text size that fits a view and applies it in pixels. Size limits and options
 * are set on the public fields before auto-sizing is enabled. applyAutoSize tries maxTextSize
 * first and falls back to a binary search only when that fails. The size is written to the view
 * and listeners are told only when it differs from the current one.
 */
package autosize

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Fits a text view's text into its bounds: the largest size between minTextSize and
 * maxTextSize (px, found to within precision) at which the text takes at most maxLines lines
 * and the view's height.
 */
class AutoSizeHelper {

    var textView: TextView? = null
    var textPaint: TextPaint? = null
    /**
     * The size restored, in px, when auto-sizing is turned off.
     */
    var textSize: Float = 0f
    /**
     * Int.MAX_VALUE means no line limit; 1 switches to a width-only measurement.
     */
    var maxLines: Int = Int.MAX_VALUE
    var minTextSize: Float = 0f
    var maxTextSize: Float = 0f
    /**
     * The search stops once high - low is at most this; with min 10, max 30 and 0.5 it takes six
     * halvings (20, 10, 5, 2.5, 1.25, 0.625, then 0.3125).
     */
    var precision: Float = 0.5f
    /**
     * Never invoked here; AutoSizeTextViewBase adds it to the view when the helper is set.
     */
    var layoutChangeListener: View.OnLayoutChangeListener? = null
    var listeners: ArrayList<AutoSizeTextViewBase>? = null

    private var textChangeCallback: (() -> Unit)? = null
    /**
     * Off by default, so applyAutoSize does nothing until setAutoSizeEnabled(true).
     */
    private var enabled = false

    fun setTextChangeCallback(callback: () -> Unit) {
        textChangeCallback = callback
    }

    fun onTextChanged() {
        textChangeCallback?.invoke()
    }

    /** Sets the smallest size, given in the TypedValue unit (0 is pixels). */
    fun setMinTextSize(size: Int, unit: Int) {
        // With no view yet, the requested size is dropped rather than stored.
        val metrics = textView?.resources?.displayMetrics ?: return
        minTextSize = TypedValue.applyDimension(unit, size.toFloat(), metrics)
        applyAutoSize()
    }

    /** Turned off, the view goes back to its own text size. */
    fun setAutoSizeEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (enabled) applyAutoSize() else textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun applyAutoSize() {
        if (!enabled) return
        val view = textView ?: return
        val paint = textPaint ?: return
        val width = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
        val height = view.height - view.compoundPaddingTop - view.compoundPaddingBottom
        // Before the first layout the width is 0 and nothing is changed.
        if (width <= 0) return
        val text = view.text ?: return
        // Copies the view's paint so that measuring changes only this paint's size, never the
        // view's.
        paint.set(view.paint)

        var size = maxTextSize
        if (!fits(text, paint, size, width, height)) {
            var low = minTextSize
            var high = maxTextSize
            while (high - low > precision) {
                val mid = (low + high) / 2f
                if (fits(text, paint, mid, width, height)) low = mid else high = mid
            }
            // If not even minTextSize fits, low stays at minTextSize, which is the floor.
            size = low
        }
        val old = view.textSize
        if (old != size) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            listeners?.forEach { it.onAutoTextSizeChanged(size, old) }
        }
    }

    private fun fits(text: CharSequence, paint: TextPaint, size: Float, width: Int, height: Int): Boolean {
        paint.textSize = size
        if (maxLines == 1) return paint.measureText(text, 0, text.length) <= width
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(true)
            .build()
        if (layout.lineCount > maxLines) return false
        // A height of 0 or less is treated as unconstrained, so only the line count limits the
        // size.
        return height <= 0 || layout.height <= height
    }
}
