package texts

import android.widget.TextView

object TextSetter {

    /** Shows text in target; view and message come from the caller's null check of view's context. */
    @JvmStatic
    fun bindText(view: TextView, text: String?, message: String, target: TextView) {
        target.text = text
    }
}
