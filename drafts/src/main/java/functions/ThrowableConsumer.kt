package functions

/**
 * Takes an error, e.g. to report it on the side.
 */
interface ThrowableConsumer {
    fun accept(error: Throwable)
}
