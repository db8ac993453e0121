/*
 * Returns a value chosen by type: 0 reads the from_settings argument, which defaults to false and
 * is null without arguments; any other type returns the fragment.
 */
package app.selectlanguage

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment

class FromSettingsLambda(
    private val selectLanguageSheetFragment: SelectLanguageSheetFragment,
    private val type: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> selectLanguageSheetFragment.arguments?.getBoolean("from_settings", false)
            else -> selectLanguageSheetFragment
        }
    }
}
