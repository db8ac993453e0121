/*
 * Decides how the splash screen starts from the stored languages and the first-run and
 * language-changed flags; the first matching case wins. Outside preview builds, a first run with
 * no language change, several languages and a default unlike the device language opens the picker.
 * A first run after a language change clears both flags and applies the stored language's locale.
 * Any other first run stores the default language and fetches its schema. Later runs load store
 * data and schema unless in preview.
 */
package app.splash.startup

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.config.DataStoreManager
import app.config.SchemaRepository2
import app.locale.LocaleHolder
import com.elmerio.BuildConfig
import com.elmerio.features.splash.SplashFragment
import com.elmerio.models.appArchitecture.SchemaModel
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashStartupFlow(private val fragment: SplashFragment) {

    suspend fun run() {
        val languages = fragment.schemaDataStore.languagesFlow.first() ?: SchemaModel.Languages()
        // Only more than one supported language counts as multi; a null list counts as zero.
        val isMulti = (languages.supported?.size ?: 0) > 1

        val isFirst = fragment.languageDataStore.dataStoreManager
            .observe(DataStoreManager.isFirstTimeKey, true)
            .first().toBoolean()
        val langChanged = fragment.languageDataStore.dataStoreManager
            .observe(DataStoreManager.isLangChangedKey, false)
            .first().toBoolean()

        when {
            isFirst && !langChanged && isMulti && languages.default != Locale.getDefault().language && BuildConfig.IS_PREVIEW != true -> {
                // Posted to the main looper with a one-second delay; run returns without waiting
                // for it.
                Handler(Looper.getMainLooper()).postDelayed(
                    { fragment.showLanguageSelection() },
                    1000L,
                )
            }

            langChanged && isFirst -> {
                fragment.languageDataStore.setLangChangedFlag(false)
                fragment.languageDataStore.setFirstTimeFlag(false)

                val storedLang = fragment.languageDataStore.observeLanguage().first()
                // A stored language marked rtl uses the RTL locale; false or null use the LTR one.
                val localeCode = if (storedLang.rtl == true) {
                    LocaleHolder.rtlLocale.value
                } else {
                    LocaleHolder.ltrLocale.value
                }

                fragment.applyLocale(localeCode)
            }

            isFirst -> {
                // Fall back to Arabic when the default language is not among the supported ones
                val selectedLang = languages.supported
                    ?.find { it.isoCode == languages.default }
                    ?: SchemaModel.Supported(rtl = true, isoCode = "ar")
                // Stored as the picker stores a picked language (SchemaRepository2.saveSupported).
                SchemaRepository2(fragment.languageDataStore.dataStoreManager, fragment.schemaDataStore).saveSupported(selectedLang)

                fragment.lifecycleScope.launch {
                    fragment.viewModel.fetchSchema(fragment.getStoreId()?:0, selectedLang.isoCode.toString())
                }
            }

            else -> {
                if (!BuildConfig.IS_PREVIEW) {
                    fragment.viewModel.fetchStoreData()
                    fragment.viewModel.loadSchema()
                }
            }
        }
    }
}
