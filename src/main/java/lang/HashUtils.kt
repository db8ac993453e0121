package lang

import com.elmerio.models.LanguageWords

/** Words of the common elements of the language words, read by their key. */
object HashUtils {
    fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]

    fun getWordText(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]

    /** [first], [separator] and [second] in a row; a missing word is left out. */
    fun joinWords(first: String?, separator: String, second: String?): String =
        "${first ?: ""}$separator${second ?: ""}"
}
