// Stand-in for Firebase's Provider; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package deferred

interface ValueProvider {
    fun get(): Any?
}
