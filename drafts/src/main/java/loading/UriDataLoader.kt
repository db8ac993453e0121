package loading

/**
 * Loads content URIs through [source].
 */
class UriDataLoader(@JvmField val source: UriFetcherSource) : DataLoader
