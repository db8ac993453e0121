// Stand-in for androidx.collection's MutableScatterMap; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package collections

class MutableKeyMap : KeyMap() {
    fun put(key: Any?, value: Any?) {
        entries[key] = value
    }
}
