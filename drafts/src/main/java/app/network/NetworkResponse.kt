package app.network

/**
 * A network response kept by a holder.
 */
class NetworkResponse(@JvmField val body: Any?)
