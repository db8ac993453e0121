package keys

import request.RequestOptions

/**
 * Computes the memory cache key of one kind of data, or null when it can't be cached.
 */
interface KeyFetcher<T> {
    fun computeKey(data: T, options: RequestOptions): String?
}
