// Stand-in for Firebase In-App Messaging's ProgramaticContextualTriggers; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package campaigns

class ContextualTriggers(val listener: Listener) {
    interface Listener {
        fun setTriggers(triggers: Set<String>)
    }
}
