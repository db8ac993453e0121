/*
 * Syncs one radio button with the stored language by suspending for the first emitted language and
 * comparing its isoCode with this row's supported language.
 */
package app.selectlanguage

import androidx.appcompat.widget.AppCompatRadioButton
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CheckSelectedLanguage(
    private val supported: SchemaModel.Supported,
    private val selectLanguageSheetFragment: SelectLanguageSheetFragment,
    private val rb: AppCompatRadioButton,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checked =
            supported.isoCode == selectLanguageSheetFragment.languageDataStore.observeLanguage()
                .first().isoCode
        // A match also records this row as the fragment's selectedLanguage, so the saved choice
        // starts out selected; a non-match only unchecks the button and leaves selectedLanguage as
        // it is.
        if (checked) {
            selectLanguageSheetFragment.selectedLanguage = supported
            rb.isChecked = true
        } else {
            rb.isChecked = false
        }
    }
}
