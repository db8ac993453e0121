/*
 * Reads the fragment's language list from its arguments and returns null when the fragment has no
 * arguments.
 */
package app.selectlanguage

import android.os.Build
import app.extensions.getLanguageList
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel

class LanguageListLambda(private val selectLanguageSheetFragment: SelectLanguageSheetFragment) :
    Function0<ArrayList<SchemaModel.Supported>?> {
    override fun invoke(): ArrayList<SchemaModel.Supported>? {
        // From API 33 the getLanguageList extension reads the list; older versions read the
        // "language_list" key directly, so both must name the same entry.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            selectLanguageSheetFragment.arguments?.getLanguageList()
        } else {
            // this call is deprecated since API 33, so it is only used on older versions
            @Suppress("DEPRECATION")
            selectLanguageSheetFragment.arguments?.getParcelableArrayList("language_list")
        }
    }
}
