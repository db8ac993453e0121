/*
 * Sets the language-changed flag in the data store, then passes the fragment's selectedLanguage to
 * onSelected if a callback is set, and dismisses the sheet. Because the flag is written first, it
 * is already set when the callback runs.
 */
package app.selectlanguage

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import kotlinx.coroutines.CoroutineScope

class SaveLanguageAndDismiss(private val selectLanguageSheetFragment: SelectLanguageSheetFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectLanguageSheetFragment.languageDataStore.setLangChangedFlag(true)

        selectLanguageSheetFragment.run {
            selectLanguageSheetFragment.onSelected?.invoke(selectLanguageSheetFragment.selectedLanguage)
            selectLanguageSheetFragment.dismissAllowingStateLoss()
        }

    }
}
