// Stand-in for the engagement SDK's registry of the app's listeners (notified on the main thread);
// reached under this name from app/home/tasks/BackgroundTask.kt. Members called there only.
package listeners

object ListenerRegistry {
    val listeners: MutableSet<Any?> = LinkedHashSet()
}
