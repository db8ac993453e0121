// Stand-in for a listener told a view's new state (0 once hidden); reached under this name from
// app/sync2/SyncController.kt.
package ui

fun interface StateListener {
    fun onStateChanged(state: Int)
}
