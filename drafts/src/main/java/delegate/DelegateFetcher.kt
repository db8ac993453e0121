package delegate

import fetch.Fetcher

/**
 * Loads models by handing them to [delegate].
 */
class DelegateFetcher(@JvmField val delegate: Any?) : Fetcher
