// Stand-in for the state of Compose navigation's ComposeNavigator (its transitions in progress); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package navhost

/** The back-stack entries whose transition has not ended yet. */
class EntryStateStore {
    val transitionsInProgress = LinkedHashSet<Any?>()

    fun onTransitionComplete(entry: Any?) {
        transitionsInProgress.remove(entry)
    }
}
