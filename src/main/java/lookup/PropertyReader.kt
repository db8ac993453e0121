package lookup

import com.elmerio.models.LanguageWords

/** Reads a word of the common elements of the language words by its key. */
object PropertyReader {
    fun read(languageWords: LanguageWords, key: String): Any? = languageWords.common.elements[key]
}
