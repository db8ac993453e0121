package app.text

import com.elmerio.models.LanguageWords

/**
 * Labels put together from the server's language words: [word] reads the common elements
 * ("add", "show", ...), [label] the common titles ("rating"), [join] writes the parts one after
 * another as a string template does (a missing word shows as "null").
 */
object LanguageText {
    @JvmStatic
    fun word(words: LanguageWords, key: String): String? = words.common.elements[key]

    @JvmStatic
    fun label(words: LanguageWords, key: String): String? = words.common.titles[key]

    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
