package session

/** The log lines of a SessionController, chosen by [kind]. */
class SessionTask(private val controller: SessionController, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "SessionController: query changed, previous query: ${controller.query}"
        else -> "SessionController"
    }
}
