package app.cache

import android.util.LruCache

/**
 * A memory cache of at most [maxSize] units, least recently used entries dropped first.
 */
class MemoryCache(maxSize: Int) : LruCache<Any, Any>(maxSize)
