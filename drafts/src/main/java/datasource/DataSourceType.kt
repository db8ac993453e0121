package datasource

/**
 * Where a loaded image came from.
 */
enum class DataSourceType {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
