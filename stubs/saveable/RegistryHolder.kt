// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl.RegistryHolder; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package saveable

/** The live registry of one key: what it would save now. */
class RegistryHolder(val key: Any?, val values: () -> Map<String, List<Any?>>) {
    /** Whether this key's state is kept when it leaves. */
    var shouldSave = true

    /** Stores the registry's values under the key, or drops them when [shouldSave] is off. */
    fun saveTo(map: MutableMap<Any?, Map<String, List<Any?>>>) {
        if (shouldSave) {
            val saved = values()
            if (saved.isEmpty()) map.remove(key) else map[key] = saved
        }
    }
}
