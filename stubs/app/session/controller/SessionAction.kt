// Stand-in for MoEngage core's session log messages (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt (session end): 4 the start of the termination, 5 its failure.
package app.session.controller

class SessionAction(val controller: SessionController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> "Core_SessionController onSessionTerminated() : "
        else -> "Core_SessionController onSessionTerminated() : failed"
    }
}
