package app.binding

/** A suspended collection that [resume] lets go on (RemoteSource kind 15). */
fun interface FlowCollectState {
    fun resume()
}
