/*
 * A full-width, wrap-height row that shows one order product code under a localized "codes" title
 * and reports taps on the code through onCopyToClipboardClick. The constructor reads languageWords
 * from the generated component when injected is still false, inflates CodeItemBinding into this
 * view and sets the title. setData must then be called to fill in the code and wire up the tap.
 */
package app.orders.ui

import android.content.Context
import android.view.LayoutInflater
import app.databinding.CodeItemBinding
import app.store.viewholders.BaseCustomView
import app.util.AppComponent
import app.util.ViewUtils as Constants
import app.util.LayoutSize
import app.util.onClick
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct

class CodeItemView(context: Context) : BaseCustomView(context, 21) {

    lateinit var languageWords: LanguageWords

    val binding: CodeItemBinding
    var onCopyToClipboardClick: ((code: String) -> Unit)? = null

    init {
        // Inject dependencies only once
        if (!injected) {
            injected = true
            languageWords =
                ((generatedComponent() as CodeItemViewInjector) as AppComponent).provider.languageWords()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        binding = CodeItemBinding.inflate(inflater!!, this, false)
        layoutParams = Constants.createLayoutParams(
            LayoutSize.FILL,
            LayoutSize.WRAP
        )
        addView(binding.root)
        binding.tvTitle.text =
            (languageWords.pages.orders as HashMap<String, String>)["codes"] + " :"
    }


    internal fun setData(code: OrderProduct.Code) {
        binding.tvCode.title = code.code ?: ""
        binding.tvCode.onClick {
            // A null code reaches the callback as an empty string, and if no callback is set the
            // tap does nothing.
            onCopyToClipboardClick?.invoke(code.code ?: "")
        }

    }
}
