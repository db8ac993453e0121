package app.words

import com.elmerio.models.LanguageWords

/** Word lookups for the cart's option rows. */
object WordsHelper {
    /** The shared word [key] (the words common to every page), null when the store has none. */
    fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]
}
