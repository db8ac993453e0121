/*
 * Reacts to a language picked on the splash screen by fetching the schema for that language's ISO
 * code.
 */
package app.splash.startup

import androidx.lifecycle.lifecycleScope
import com.elmerio.features.splash.SplashFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

class LanguageSelectedHandler(private val fragment: SplashFragment) : (SchemaModel.Supported) -> Unit {

    override fun invoke(selectedLang: SchemaModel.Supported) {
        fragment.lifecycleScope.launch {
            // A null store id becomes 0.
            fragment.viewModel.fetchSchema(fragment.getStoreId()?:0,selectedLang.isoCode.toString())
        }
    }
}
