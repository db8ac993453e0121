package errors

/**
 * Errors that must never be swallowed or combined with others.
 */
object FatalErrors {
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        when (t) {
            is VirtualMachineError -> throw t
            is ThreadDeath -> throw t
            is LinkageError -> throw t
        }
    }
}
