package fetch

/**
 * Loads models through [opener].
 */
class ObserverFetcher(@JvmField val opener: Any?) : Fetcher
