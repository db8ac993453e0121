/*
 * A full-width, wrap-height row that shows one order product file's name beside a localized
 * "browse" label, and hands taps on the whole row to an ItemClickListener built from that file.
 * The constructor reads languageWords from the generated component when injected is still false,
 * inflates FileItemBinding into this view and sets the label. setData then fills in the name and
 * sets the click target.
 */
package app.orders.ui

import android.content.Context
import android.view.LayoutInflater
import app.databinding.FileItemBinding
import app.listeners.ItemClickListener
import app.store.viewholders.BaseCustomView
import app.util.AppComponent
import app.util.ViewUtils as Constants
import app.util.LayoutSize
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct

class FileItemView(context: Context) : BaseCustomView(context, 20) {

    lateinit var languageWords: LanguageWords

    val binding: FileItemBinding

    init {
        // Inject dependencies only once
        if (!injected) {
            injected = true
            languageWords =
                ((generatedComponent() as FileItemViewInjector) as AppComponent).provider.languageWords()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        binding = FileItemBinding.inflate(inflater!!, this, false)
        layoutParams = Constants.createLayoutParams(
            LayoutSize.FILL,
            LayoutSize.WRAP
        )
        addView(binding.root)
        binding.tvBrowse.text =
            (languageWords.mobileApp.strings as HashMap<String, String>)["browse"]
    }


    internal fun setData(file: OrderProduct.Files) {
        // A null name clears the text; otherwise e.g. "report.pdf" shows as "report.pdf
        // :".
        binding.tvFileName.text = file.name?.let { name -> "$name :" } ?: ""
        // Each call installs a new listener, so a reused row only reacts for the file it was last
        // given.
        this.setOnClickListener(ItemClickListener(file, 8))
    }
}
