package app.widget

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

object TintUtils {
    /**
     * Tints the text view's compound drawables (the icon beside a "view all" or "send as gift"
     * label) with the app colour the callers pass.
     */
    @JvmStatic
    fun setTint(textView: TextView, tint: ColorStateList) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint)
    }
}
