package dispatch

import layout.LayoutDirection

/**
 * Runs requests: a method filed under a key, for its creator.
 */
interface Dispatcher {
    fun dispatch(method: () -> Unit, key: RequestKey, creator: LayoutDirection)
}
