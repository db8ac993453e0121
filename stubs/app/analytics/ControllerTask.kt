// Stand-in for a MoEngage SDK internal (not served on Maven Central) under the name the app uses:
// a job of the core controller (kind 3 logs the user out of the SDK). It does nothing here.
package app.analytics

import android.content.Context

class ControllerTask(val controller: ControllerRegistry.Controller, val context: Context?, val kind: Int) : Runnable {
    override fun run() {}
}
