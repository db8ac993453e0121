package app.sdk

/**
 * A request that failed, with the error [data].
 */
class ResultFailure(@JvmField val data: Any?)
