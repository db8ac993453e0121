@file:JvmName("LanguageWordsGetWord")

package app.localization

import com.elmerio.models.LanguageWords

/** The common element word for key ("delete", "edit", "add"), or null when it is missing. */
fun LanguageWords.getWord(key: String): String? = common.elements[key]
