package app.session

/** Closes a resource when RemoteSource (kind 13) runs it. */
fun interface ResourceCloser {
    fun close()
}
