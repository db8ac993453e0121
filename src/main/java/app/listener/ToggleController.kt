package app.listener

/** Something that RemoteSource (kind 10) switches off through [setEnabled]. */
fun interface ToggleController {
    fun setEnabled(enabled: Boolean)
}
