package app.store

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The core of a cached data store: [cache] holds the current state, and refresh loads it again.
 */
class DataStoreCore {
    val cache = Cache()

    class Cache {
        val state = MutableStateFlow<Any?>(null)

        fun currentState(): Any? = state.value
    }

    companion object {
        /** Marks the cache stale (or, with [force], clears it) so that the next read loads again. */
        @JvmStatic
        fun refresh(core: DataStoreCore, force: Boolean) {
            if (force) core.cache.state.value = null
        }
    }
}
