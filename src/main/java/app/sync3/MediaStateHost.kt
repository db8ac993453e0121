package app.sync3

/**
 * A media task in numbered [state]s: RemoteSource stops it running in state 2 (kind 5) and
 * completes it in state 4 (kind 6).
 */
interface MediaStateHost {
    val state: Int

    fun setRunning(running: Boolean)

    fun complete()
}
