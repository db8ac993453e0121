package app.collections

import com.elmerio.models.LanguageWords

/** A word of the common elements of the language words, read by its key. */
fun LanguageWords.getWord(key: String): String? = common.elements[key]
