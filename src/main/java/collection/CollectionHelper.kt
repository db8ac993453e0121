package collection

import com.elmerio.models.LanguageWords

/** Reads a word of the common elements of the language words by its key. */
object CollectionHelper {
    fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]
}
