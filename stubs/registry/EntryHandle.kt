// Stand-in for CameraX's handle of a registered entry; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package registry

class EntryHandle(val entry: Any, private val kind: Int)
