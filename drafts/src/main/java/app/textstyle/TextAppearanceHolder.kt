package app.textstyle

import android.graphics.Typeface
import android.widget.TextView

/**
 * Applies a text appearance to [view]; the typeface may come later.
 */
class TextAppearanceHolder(@JvmField val view: TextView) {
    /**
     * Sets [typeface] and answers whether it differs from the one in use.
     */
    fun applyTypeface(typeface: Typeface): Boolean {
        if (view.typeface == typeface) {
            return false
        }
        view.typeface = typeface
        return true
    }

    /**
     * Lays the view out again; [force] also when nothing changed.
     */
    fun refresh(force: Boolean) {
        view.requestLayout()
    }
}
