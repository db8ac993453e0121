/*
 * On a language pick, starts FetchSchemaLambda on the IO dispatcher with false and an empty code
 * and symbol; the chosen language itself is not passed on.
 */
package app.settings2

import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LanguageSelectedCallback(
    private val fragment: SettingsFragment,
) : (SchemaModel.Supported) -> Unit {
    override fun invoke(language: SchemaModel.Supported) {
        fragment.lifecycleScope.launch(Dispatchers.IO, block = FetchSchemaLambda(fragment, false, "", ""))
    }
}
