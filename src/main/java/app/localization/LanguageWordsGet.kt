package app.localization

import com.elmerio.models.LanguageWords

/** The common element word under [key] (languageWords["famous_brands"]), or null. */
operator fun LanguageWords.get(key: String): String? = getWord(key)
