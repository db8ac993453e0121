// Stand-in for the Intercom SDK's IntercomFcmMessengerService (see io/intercom/android/sdk/Intercom.kt):
// the push-token callback under its shrunk name. No token is sent.
package io.intercom.android.sdk.fcm

import android.app.Application
import com.google.android.gms.tasks.Task

class IntercomFcmMessengerService {
    companion object {
        @JvmStatic
        fun b(application: Application, task: Task<*>) {}
    }
}
