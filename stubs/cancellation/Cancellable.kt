// Stand-in for a library's refreshable/cancellable handle, reached under this name from the merged
// class logging2/ProfileInstallerCallback.kt, which implements it as a no-op.
package cancellation

interface Cancellable {
    fun refresh()
}
