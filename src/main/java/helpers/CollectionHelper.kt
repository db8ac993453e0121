package helpers

import com.elmerio.models.LanguageWords

/** Word lookups of the countdown section. */
object CollectionHelper {

    /** The unit label ("day", "hour", "minute", "second") of the checkout words, as the countdown's size span reads it. */
    fun getLabel(words: LanguageWords, key: String): String? = words.pages.checkout[key]

    /** A word of the checkout words, as the branch rows read their status and time labels. */
    fun getValue(words: LanguageWords, key: String): String? = words.pages.checkout[key]
}
