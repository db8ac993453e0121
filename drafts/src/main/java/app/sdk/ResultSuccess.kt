package app.sdk

/**
 * A request that succeeded, with its [data].
 */
class ResultSuccess(@JvmField val data: Any?)
