package inject

import injection.ValueProvider

/**
 * Wraps providers so that each asks its source once and then returns the same value.
 */
object CachedProviders {
    fun of(provider: ValueProvider): ValueProvider = CachedProvider(provider)

    private class CachedProvider(private val source: ValueProvider) : ValueProvider {
        private val value by lazy { source.get() }

        override fun get(): Any? = value
    }
}
