// Stand-in for a MoEngage core session log message (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt (session end): the test in-app meta of the ending session.
package app.session.controller

import app.nortavan.NortaVanMeta

class SessionAction2(val controller: SessionController, val meta: NortaVanMeta?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_SessionController onSessionTerminated() : test in-app meta: $meta"
}
