/*
 * Builds a session-change log line whose prefix depends on which constructor was used.
 */
package app.notifier

import app.state.StateNotifier
import kotlin.jvm.functions.Function0
import session.Session

/**
 * Private, so type is set only through the secondary constructors: session alone gives 0, and
 * notifier plus session gives 1.
 */
class SessionLog private constructor(
    val type: Int,
    val session: Session,
) : Function0<String> {
    constructor(session: Session) : this(0, session)

    /**
     * The notifier is not stored; it only selects type 1.
     */
    internal constructor(notifier: StateNotifier, session: Session) : this(1, session)

    override fun invoke(): String {
        return when (type) {
            0 -> "Core_Notifier onSessionChanged() : Session: $session"
            else -> "Core_StateNotifier onSessionChanged() : session - $session"
        }
    }
}
