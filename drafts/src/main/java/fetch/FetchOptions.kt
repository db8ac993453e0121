package fetch

/**
 * What a fetcher factory is asked with when it builds a fetcher.
 */
interface FetchOptions
