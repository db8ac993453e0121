package inputs

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Moves the focus into this input and opens the soft keyboard on it.
 */
fun View.requestInputFocus() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
