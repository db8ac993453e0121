package lookup

import com.elmerio.models.LanguageWords

/** Word lookups and joins for the cart's texts. */
object HashUtils {

    /** The shared word [key] (the words common to every page), null when the store has none. */
    fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]

    /** A loyalty program word, else the shared word of the same key. */
    fun getTranslation(languageWords: LanguageWords, key: String): String? =
        languageWords.pages.loyaltyProgram[key] ?: languageWords.common.elements[key]

    /** [first] and [second] joined by [separator]; a missing part counts as "". */
    fun join(first: String?, separator: String, second: String?): String = "${first.orEmpty()}$separator${second.orEmpty()}"
}
