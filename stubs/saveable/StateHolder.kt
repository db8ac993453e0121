// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package saveable

/** The saved states and the live registries of a SaveableStateHolder, by key. */
class StateHolder {
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()
    val registryHolders: MutableMap<Any?, RegistryHolder> = mutableMapOf()
}
