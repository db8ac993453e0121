// Stand-in for CameraX's use-case registry key; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package registry

class EntryKey(val id: String)
