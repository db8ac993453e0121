package app.checks

/**
 * Argument and state checks.
 */
object Checks {
    /**
     * Returns [value], or throws NullPointerException naming [name] when it is null.
     */
    @JvmStatic
    fun <T> checkNotNull(value: T?, name: String): T {
        if (value == null) throw NullPointerException("$name must not be null")
        return value
    }

    /**
     * Throws IllegalStateException carrying [message] when [condition] is false.
     */
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }

    /**
     * Throws IllegalStateException when [condition] is false.
     */
    @JvmStatic
    fun verify(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    /**
     * Returns [value], or throws IllegalArgumentException naming [name] when it is negative.
     */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
}
