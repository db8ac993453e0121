package app.sessions

/**
 * The capture sessions that are open and those being closed, guarded by [lock].
 */
class SessionRepository {
    @JvmField
    val lock = Any()

    @JvmField
    val sessions = LinkedHashSet<Any?>()

    @JvmField
    val closingSessions = LinkedHashSet<Any?>()

    /**
     * A copy of the sessions, open and closing, taken under the lock.
     */
    fun sessionsSnapshot(): ArrayList<Any?> {
        synchronized(lock) {
            val list = ArrayList<Any?>(sessions)
            list.addAll(closingSessions)
            return list
        }
    }
}
