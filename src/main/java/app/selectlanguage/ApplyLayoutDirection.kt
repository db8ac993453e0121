/*
 * Sets the language sheet's root layout direction from the stored language, suspending until
 * observeLanguage emits its first value. It runs as a suspend function that takes a scope but does
 * not use it.
 */
package app.selectlanguage

import android.view.View
import app.databinding.SheetFragmentSelectLanguageBinding as SelectLanguageSheetBinding
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ApplyLayoutDirection(
    private val binding: SelectLanguageSheetBinding,
    private val selectLanguageSheetFragment: SelectLanguageSheetFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // rtl is compared with true, so both null and false give left-to-right.
        binding.root.layoutDirection =
            if (selectLanguageSheetFragment.languageDataStore.observeLanguage()
                    .first().rtl == true
            ) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

    }
}
