package fetch

/**
 * Builds the fetcher of one kind of model.
 */
interface FetcherFactory {
    fun createFetcher(uri: FetchOptions): Fetcher
}
