package fetch

/**
 * Loads one kind of model; made by a FetcherFactory.
 */
interface Fetcher
