package app.util

import com.elmerio.models.LanguageWords

/** Words of the common elements of the language words, read by their key. */
object LanguageWordsUtils {
    fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]
}
