package checks

/**
 * State checks that fail with IllegalStateException.
 */
object StateChecks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
