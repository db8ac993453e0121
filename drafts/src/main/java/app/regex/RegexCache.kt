package app.regex

import java.util.regex.Pattern

/**
 * Compiled patterns, the [size] most recently used kept.
 */
class RegexCache(private val size: Int) {
    private val cache = object : LinkedHashMap<String, Pattern>(size, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Pattern>?): Boolean = this.size > this@RegexCache.size
    }

    @Synchronized
    fun patternFor(regex: String): Pattern = cache.getOrPut(regex) { Pattern.compile(regex) }
}
