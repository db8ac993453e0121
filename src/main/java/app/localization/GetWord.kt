@file:JvmName("GetWord")

package app.localization

import com.elmerio.models.LanguageWords

/** The common element word for key ("select"), or null when it is missing. */
fun getWord(words: LanguageWords, key: String): String? = words.common.elements[key]
