package app.language

import com.elmerio.models.LanguageWords

/** The common element word under [key] (as "all" for the first blogs tab), or null. */
fun LanguageWords.hashMap(key: String): Any? = common.elements[key]
