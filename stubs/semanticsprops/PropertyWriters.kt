// Stand-in for Compose ui's semantics setters (such as contentDescription); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package semanticsprops

object PropertyWriters {
    fun write(receiver: PropertyReceiver, value: Any?) {
        receiver.set("ContentDescription", value)
    }
}
