// Stand-in for a Compose internal handle that is also a tracking.ListenerRegistry; reached under this
// name from app/frame/ActionCallback.kt (case 3).
package components

interface ComponentHandle
