package app.extensions

import com.elmerio.models.LanguageWords

/** A text of the app's own words (mobileApp.strings), empty when the key is missing. */
fun LanguageWords.getOrDefault(key: String): String = mobileApp.strings.getOrDefault(key, "")
