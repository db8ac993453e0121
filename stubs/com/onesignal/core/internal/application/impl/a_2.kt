// Stand-in for an internal class of the OneSignal SDK's application service (the OneSignal SDK is not
// served on Maven Central), reached by the app's merged lambdas under its shrunk name. Does nothing.
package com.onesignal.core.internal.application.impl

class a_2 {
    companion object {
        @JvmStatic
        fun a(service: a_2, task: Runnable, callback: a_2) {}
    }
}
