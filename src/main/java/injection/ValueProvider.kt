package injection

/**
 * Gives a value each time it is asked.
 */
interface ValueProvider {
    fun get(): Any?
}
