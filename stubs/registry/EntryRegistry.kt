// Stand-in for CameraX's use-case registry; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package registry

class EntryRegistry {
    private val entries = HashMap<String, Any>()

    fun find(id: String): Any? = entries[id]
}
