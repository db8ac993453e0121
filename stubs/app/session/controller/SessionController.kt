// Stand-in for MoEngage core's session controller (the MoEngage SDK is not served on Maven Central), handed out by
// app.shared.Dimension.getSessionController and reached from app/task/TaskRunnable.kt (session end).
// No session state is kept here, so ending a session has nothing to update or clear.
package app.session.controller

import android.content.Context
import sdk.SdkInstance

class SessionController(val sdkInstance: SdkInstance) {
    fun updateSessionState(context: Context) {}

    fun clearSessionData(context: Context) {}
}
