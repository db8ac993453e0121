package utils

import com.elmerio.models.LanguageWords

/** A word of the common elements of the language words, read by its key. */
fun getLanguageWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]
