package app.callbacks3

import com.elmerio.models.LanguageWords

object StringBuilderHelper {

    /** The app string for key ("add_image"), or null when it is missing. */
    @JvmStatic
    fun getWord(words: LanguageWords, key: String): String? = words.mobileApp.strings[key]

    /** Same lookup as getWord: the app string for key. */
    @JvmStatic
    fun getLabel(words: LanguageWords, key: String): String? = words.mobileApp.strings[key]

    /** Appends a then b to builder and returns the whole text. */
    @JvmStatic
    fun concat(builder: StringBuilder, a: Any?, b: Any?): String = builder.append(a).append(b).toString()
}
