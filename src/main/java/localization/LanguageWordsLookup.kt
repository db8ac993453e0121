package localization

import com.elmerio.models.LanguageWords

/*
 * A word of the common elements of the language words, read by its key (null when the server
 * sent none).
 */
infix fun LanguageWords.get(key: String): String? = common.elements[key]

object HashUtils {
    fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]
}
