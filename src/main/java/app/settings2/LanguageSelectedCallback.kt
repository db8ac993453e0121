package app.settings2

import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.appArchitecture.SchemaModel

class LanguageSelectedCallback(
    private val fragment: SettingsFragment,
) : (SchemaModel.Supported) -> Unit {
    override fun invoke(language: SchemaModel.Supported) {
        // The chosen language is not forwarded; the fetch gets false and empty currency values.
        vi.L_2.n(fragment.lifecycleScope, vi.X_2.c, null, FetchSchemaLambda(fragment, false, "", ""), 2)
    }
}
