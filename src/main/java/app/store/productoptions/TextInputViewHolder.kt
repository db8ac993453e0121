/*
 * View holder for a free-text product option: it keeps the latest trimmed text and the maximum
 * length, owns the watcher that reports changes, and redraws the remaining-characters counter.
 * currentText starts empty, so the first non-blank entry always reaches onValueChanged.
 */
package app.store.productoptions

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckoutFormBinding
import app.offers.OptionValueSelector
import app.util.LayoutSize
import app.util.ViewUtils

class TextInputViewHolder(
    val binding: CheckoutFormBinding
) : RecyclerView.ViewHolder(binding.root) {
    var onValueChanged: OptionValueSelector? = null
    var maxLength: Int
    var currentText: String
    val watcher: OptionTextWatcher

    init {
        maxLength = 0
        currentText = ""
        watcher = OptionTextWatcher(this)
        val layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.root.layoutParams = layoutParams
        // The checkbox is tinted with the app's primary color in every state.
        val list = ColorStateList.valueOf(app.util.primaryColor())
        binding.checkBox.buttonTintList = list
    }

    // Shows the typed length on the progress indicator and the remaining characters as text.
    fun updateCounter(max: Int) {
        val views = binding
        val indicator = views.progress
        val input = views.etInput
        indicator.progress = input.text.toString().length
        // Remaining is max minus the untrimmed length and can go negative; for example, max 10
        // with 13 typed characters shows "-3".
        val remaining = (max - input.text.toString().length).toString()
        views.hintText.text = remaining
    }
}
