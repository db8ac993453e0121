package autosize

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that hands its text and layout changes to an [AutoSizeHelper], which then shrinks
 * the text size until the text fits.
 */
open class AutoSizeTextViewBase(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {

    /** Set once the helper is fully configured; its layout listener is moved onto this view. */
    var autoSizeHelper: AutoSizeHelper? = null
        set(value) {
            field?.layoutChangeListener?.let { removeOnLayoutChangeListener(it) }
            field = value
            value?.layoutChangeListener?.let { addOnLayoutChangeListener(it) }
            value?.applyAutoSize()
        }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Called by the TextView constructor too, before the helper exists.
        autoSizeHelper?.onTextChanged()
    }

    /** Told by the helper after it changed this view's text size (px). */
    open fun onAutoTextSizeChanged(textSize: Float, oldTextSize: Float) = Unit
}
