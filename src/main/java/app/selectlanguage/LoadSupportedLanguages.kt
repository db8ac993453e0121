/*
 * Takes the supported language at position from the first emitted languages value and stores it as
 * the fragment's selectedSupported. A null value, a null list or an out-of-range position leaves
 * selectedSupported unchanged.
 */
package app.selectlanguage

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadSupportedLanguages(
    private val selectLanguageSheetFragment: SelectLanguageSheetFragment,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectLanguageSheetFragment.schemaRepository.languagesFlow.first()?.supported?.getOrNull(position)
            ?.let {
                selectLanguageSheetFragment.selectedSupported = it
            }

    }
}
