@file:JvmName("LanguageWordsStrings")

package lang

import com.elmerio.models.LanguageWords

/** The shared word [key] (the words common to every page), or "" when the store has none. */
fun LanguageWords.getString(key: String): String = common.elements[key].orEmpty()
