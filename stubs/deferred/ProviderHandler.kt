// Stand-in for Firebase components' Deferred.DeferredHandler; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package deferred

interface ProviderHandler {
    fun handle(p0: ValueProvider)
}
