package app.actions

/** An action that RemoteSource (kind 2) runs by [execute]. */
fun interface ActionHost {
    fun execute()
}
