// Stand-in for Compose foundation's LazyLayoutItemProvider (its item count); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package lazylist

interface ItemProvider {
    val itemCount: Int
}
