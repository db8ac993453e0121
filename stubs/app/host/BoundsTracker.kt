// Stand-in for Compose ui's ScrollObservationScope (the scroll axes followed for accessibility); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.host

class BoundsTracker(val nodeId: Int, val startProvider: ScrollAxis?, val endProvider: ScrollAxis?) {
    var startValue: Float? = null
    var endValue: Float? = null

    /** One scroll axis; [valueProvider] gives its current value. */
    class ScrollAxis(val valueProvider: () -> Float)
}
