// Stand-ins for Compose foundation's scrolling internals (ScrollingLogic, its scroll scope, the
// pending bring-into-view requests and the draggable's accumulated delta), reached under these names
// from app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called there only.
package gestures

interface ScrollScopeImpl {
    // Consumes what it can of the packed offset and returns the consumed part, packed the same way.
    fun scrollBy(delta: Long): Long
}

class ScrollLogic(var reverseDirection: Boolean) {
    fun dispatchScroll(scope: ScrollScopeImpl, available: Long, source: Int): Long = scope.scrollBy(available)
}

class PendingRequest

class RequestHolder {
    val requests: MutableList<PendingRequest> = ArrayList()
}

class DeltaAccumulator {
    var pendingDelta = 0.0f
}
