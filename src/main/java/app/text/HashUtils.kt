package app.text

import android.widget.TextView

object HashUtils {

    /** first, separator and second as one string; a null part reads as "null". */
    @JvmStatic
    fun join(first: String?, separator: String, second: String?): String = first + separator + second

    /** Shows text in target; view and message come from the caller's null check of view's context. */
    @JvmStatic
    fun handleHashes(view: TextView, text: String, message: String, target: TextView) {
        target.text = text
    }
}
