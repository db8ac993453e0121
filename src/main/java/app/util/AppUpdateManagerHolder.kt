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

    /** Closes the soft keyboard that [view] holds open (the search box's QR button does so first). */
    @JvmStatic
    fun hideKeyboard(view: android.view.View) = app.extensions.hideKeyboard(view)
}
