package app.session

/** A session that RemoteSource (kind 14) flags as [stopped] and then has [cleanup] release. */
abstract class SessionHandle {
    @JvmField var stopped = false

    abstract fun cleanup()
}
