/*
 * Reports edits of an option's free-text field to its holder: the trimmed text is compared with
 * the last value seen, only a change is sent on as a new OptionValue, and the counter refreshes
 * after every edit.
 */
package app.store.productoptions

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.models.ProductOption
import app.offers.OptionValueSelector

class OptionTextWatcher(
    val owner: TextInputViewHolder
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString().trim()
        // Because the text is trimmed first, typing "abc " after "abc" sends nothing, though the
        // counter still counts the space.
        if (owner.currentText != text) {
            owner.currentText = text
            val listener: OptionValueSelector? = owner.onValueChanged
            if (listener != null) {
                listener.invoke(ProductOption.OptionValue(null, null, null, text))
            }
        }
        owner.updateCounter(owner.maxLength)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
