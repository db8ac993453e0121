// Stand-in for the image loader's memory-cache key; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package cache

data class CacheKey(val key: String)
