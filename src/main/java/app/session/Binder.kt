package app.session

/** Binds what it stands for when RemoteSource (kind 16) runs it. */
fun interface Binder {
    fun bind()
}
