package app.words

import com.elmerio.models.LanguageWords

object HashUtils {

    /** The common element word for key ("select"), as the image upload rows read it. */
    @JvmStatic
    fun getLabel(words: LanguageWords, key: String): String? = words.common.elements[key]
}
