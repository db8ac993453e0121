package app.util

/**
 * The clock of the in-app module.
 */
object AppUpdateManagerHolder {
    /**
     * The current time in milliseconds since the epoch.
     */
    @JvmStatic
    fun currentTimestamp(): Long = System.currentTimeMillis()
}
