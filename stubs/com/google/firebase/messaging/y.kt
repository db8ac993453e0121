// Stand-in for an internal class of firebase-messaging that the app's merged lambda reaches under
// its shrunk name `y` (a notification-open analytics log, called when its task completes). The
// served firebase-messaging has no such class under that name; analytics are not sent here.
package com.google.firebase.messaging

import android.content.Intent

object y {
    @JvmStatic
    fun b(intent: Intent) {}
}
