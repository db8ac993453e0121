package app.activity

import android.app.Activity

/**
 * Hears when an activity of the app becomes available (comes to the front) and when it stops.
 */
interface ActivityListener {
    fun onActivityAvailable(activity: Activity)

    fun onActivityStopped(activity: Activity)
}
