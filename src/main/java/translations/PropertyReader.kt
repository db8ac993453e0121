package translations

import com.elmerio.models.LanguageWords

/**
 * Reads one text of the server's words by its key, from the common groups (errors first) and then
 * the app's own strings; null when no group has the key.
 */
object PropertyReader {
    @JvmStatic
    fun read(words: LanguageWords, key: String): Any? =
        listOf(
            words.common.errors,
            words.common.messages,
            words.common.titles,
            words.common.elements,
            words.mobileApp.strings,
        ).firstNotNullOfOrNull { it[key] }
}
