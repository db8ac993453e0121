@file:JvmName("LanguageWordsOf")

package language

import com.elmerio.models.LanguageWords

/** The shared word [key] (the words common to every page), null when the store has none. */
fun LanguageWords.wordOf(key: String): String? = common.elements[key]
