package app.lifecycle

/** Unbinds what it stands for when RemoteSource (kind 17) runs it. */
fun interface Unbinder {
    fun unbind()
}
