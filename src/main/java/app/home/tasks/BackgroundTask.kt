/*
 * Runs one of several small jobs chosen by the integer kind fixed at construction: showing the
 * Intercom launcher, calling into the AppsFlyer SDK, walking the registered listeners, or running
 * pending work. Kind 4 and any kind above 5 do nothing. The Boolean constructor ignores its
 * argument, so every instance it builds runs the listener branch.
 */
package app.home.tasks

import app.permission.PermissionLogMessage
import com.appsflyer.internal.AFi1cSDK
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import io.intercom.android.sdk.Intercom
import kotlin.jvm.internal.Intrinsics
import listeners.ListenerRegistry
import logging.Logger as Logger2
import logging.Logger as LogPrinter
import threads.MainThread
import work.PendingWork
import android.util.Log

class BackgroundTask(@JvmField val kind: Int) : Runnable {

    /**
     * The flag is never read; this always delegates to kind 2.
     */
    constructor(flag: Boolean) : this(2)

    private fun doNothing() {}

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    // An IllegalStateException from the Intercom client is caught and only logged,
                    // so this branch does not throw out of run.
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
                } catch (e: IllegalStateException) {
                    Log.e("Intercom", "Intercom show failed: " + e.message)
                }
            }
            1 -> AFi1cSDK.e()
            2 -> {
                try {
                    for (listener in ListenerRegistry.listeners) {
                        // Registered listeners can never be of the expected type here.
                        if (listener != null) {
                            throw ClassCastException()
                        }
                        MainThread.handler.post(BackgroundTask(3))
                    }
                } catch (e: Throwable) {
                    // Any throwable stops the loop, so later listeners are skipped; it is logged
                    // at level 1 with the listener-callback message.
                    val logger = Logger2.instance
                    LogPrinter.print(1, e, null, PermissionLogMessage.listenerCallbackError, 4)
                }
            }
            3 -> {
                Intrinsics.checkNotNullParameter(null, "\$listener")
                throw NullPointerException()
            }
            4 -> {
            }
            // Kind 5 defers entirely to PendingWork.
            5 -> PendingWork.execute()
            else -> {
                val value = Unit // AlarmManagerSchedulerBroadcastReceiver's upload callback, which does nothing
            }
        }
    }
}
