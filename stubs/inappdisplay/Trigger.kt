// Stand-in for Firebase In-App Messaging's trigger (the event name that shows a campaign); reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package inappdisplay

class Trigger(private val event: Event) {
    fun getEvent(): Event = event

    class Event(private val name: String) {
        fun getName(): String = name
    }
}
