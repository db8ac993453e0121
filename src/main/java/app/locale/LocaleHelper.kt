/*
 * Applies a saved language and country to the process default locale once, then builds contexts
 * whose configuration uses that locale and its layout direction. wrapContext does the one-time
 * read and always ends in updateContextLocale.
 */
package app.locale

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * Set by the first wrapContext; clearing it makes the next call read the saved choice again.
     */
    var localeApplied = false

    fun wrapContext(context: Context): Context {
        if (!localeApplied) {
            val sharedPref = context.getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE)
            val current = Locale.getDefault()
            val language = sharedPref.getString("Locale.Helper.Selected.Language", current.language)
            val desired = if (language == null) {
                current
            } else {
                val country = sharedPref.getString("Locale.Helper.Selected.Country", current.country)
                // A saved language without a saved country takes the device country: a saved "fr"
                // on an en_US device gives fr_US.
                if (country != null) Locale(language, country) else current
            }
            Locale.setDefault(desired)
            localeApplied = true
        }
        return updateContextLocale(context, Locale.getDefault())
    }

    fun updateContextLocale(context: Context, locale: Locale): Context {
        val activeLocale = context.resources.configuration.locales.get(0)

        // An application context already using this locale is returned unchanged
        if (activeLocale == locale && context is Application) {
            return context
        }

        // The given context is left unchanged; a new one is created from a copy of its
        // configuration.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Layout direction follows the locale, so an Arabic or Hebrew locale switches views to
        // right-to-left.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
