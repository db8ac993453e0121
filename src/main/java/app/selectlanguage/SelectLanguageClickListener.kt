/*
 * Click handler for the language sheet whose behavior depends on type: 0 dismisses the sheet, and
 * any other value starts a coroutine in the fragment's lifecycleScope.
 */
package app.selectlanguage

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import kotlinx.coroutines.launch

class SelectLanguageClickListener(
    private val selectLanguageSheetFragment: SelectLanguageSheetFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> selectLanguageSheetFragment.dismissAllowingStateLoss()
            else -> selectLanguageSheetFragment.lifecycleScope.launch {
                // save the selected language
                selectLanguageSheetFragment.languageDataStore.saveSupported(
                    selectLanguageSheetFragment.selectedLanguage
                )
                // load new language words
                selectLanguageSheetFragment.viewModel.getLanguage(
                    selectLanguageSheetFragment.selectedLanguage
                )
            }
        }

    }
}
