// Stand-in for Compose ui's SemanticsPropertyReceiver; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package semanticsprops

interface PropertyReceiver {
    fun set(key: String, value: Any?)
}
