package app.futures

import app.concurrent.FutureCompleter

/**
 * A future over a list of futures, completed through the completer attached to it once.
 */
class CombinedFuture {
    @JvmField
    var completer: FutureCompleter? = null
}
