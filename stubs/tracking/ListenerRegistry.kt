// Stand-in for a Compose internal that keeps listeners; reached under this name from
// app/frame/ActionCallback.kt (case 3). Members used there only.
package tracking

interface ListenerRegistry {
    val listeners: MutableCollection<RegistryListener>
}
