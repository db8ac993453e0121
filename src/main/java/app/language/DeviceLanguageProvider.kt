package app.language

import java.util.Locale

/** The device's language (its default locale's language code), LanguageManager's fallback. */
class DeviceLanguageProvider {
    val language: String
        get() = Locale.getDefault().language
}
