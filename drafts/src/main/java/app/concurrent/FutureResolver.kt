package app.concurrent

/**
 * Attaches the completer of a new future to the work that will complete it, and answers a
 * description of that work.
 */
interface FutureResolver {
    fun setFutureResult(safeArg: FutureCompleter): Any
}
