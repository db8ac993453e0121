package dispatch

/**
 * A callback run on success, answering what it produced.
 */
typealias DispatchLambda2 = () -> Any?
