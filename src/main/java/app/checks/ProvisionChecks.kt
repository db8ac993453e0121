package app.checks

/**
 * Null checks for values handed out by the hand-written component.
 */
object ProvisionChecks {
    /**
     * Returns [value] when it is present; a null fails the provision with NullPointerException.
     */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return value
    }
}
