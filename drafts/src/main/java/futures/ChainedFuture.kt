package futures

import concurrent.Completer

/**
 * A future step that is completed through the completer attached to it, at most once.
 */
class ChainedFuture {
    @JvmField
    var completer: Completer? = null
}
