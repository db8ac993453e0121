package language

import com.elmerio.models.LanguageWords

/** A word of the common elements of the language words, read by its key, as the type asked for. */
@Suppress("UNCHECKED_CAST")
fun <T> LanguageWords.getWord(key: String): T? = common.elements[key] as T?
