package imageloader

/**
 * Listens to the steps of an image request.
 */
interface CacheOptions
