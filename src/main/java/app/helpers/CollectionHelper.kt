package app.helpers

import com.elmerio.models.LanguageWords

/** Small helpers over the app's word lists. */
object CollectionHelper {

    /** The shared word [key] (the words common to every page), null when the store has none. */
    fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]
}
