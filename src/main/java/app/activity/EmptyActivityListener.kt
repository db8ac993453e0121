/*
 * Provides no-op ActivityListener callbacks that subclasses can override selectively.
 */
package app.activity

import android.app.Activity

open class EmptyActivityListener : ActivityListener {
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityAvailable(activity: Activity) {}
}
