package text

import android.graphics.Typeface

/**
 * Lays out a title text; a new typeface causes a new layout.
 */
class TitleTextHelper {
    @JvmField
    var typeface: Typeface? = null

    @JvmField
    var needsLayout: Boolean = false

    /**
     * Takes [newTypeface] and answers whether it differs from the one in use.
     */
    fun setTypefaceIfChanged(newTypeface: Typeface?): Boolean {
        if (typeface == newTypeface) {
            return false
        }
        typeface = newTypeface
        return true
    }

    /**
     * Marks the layout as out of date; [force] also when nothing changed.
     */
    fun recalculate(force: Boolean) {
        needsLayout = true
    }
}
