// Stand-in for a Compose internal listener kept by a tracking.ListenerRegistry; reached under this
// name from app/frame/ActionCallback.kt (case 3).
package tracking

interface RegistryListener
