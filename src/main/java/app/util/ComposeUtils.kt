package app.util

import com.elmerio.models.LanguageWords

object ComposeUtils {

    /** The products page word for key ("size_guides"), as the details adapter reads the same key. */
    @JvmStatic
    fun getWord(words: LanguageWords, key: String): String? = words.pages.products[key]
}
