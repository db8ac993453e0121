// Stand-in for CameraX's tracker of an entry (its registry, key and active state); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package tracking

import registry.EntryKey
import registry.EntryRegistry

class EntryTracker(val registry: EntryRegistry, val key: EntryKey) {
    var active = false
        private set

    fun setActive(active: Boolean) {
        this.active = active
    }
}
