package app.common

import com.elmerio.models.LanguageWords

object HashUtils {

    /** The common element word for key ("expiry_date"), or null when it is missing. */
    @JvmStatic
    fun getWord(words: LanguageWords, key: String): String? = words.common.elements[key]
}
