// Stand-in for Compose foundation's ScrollScope (scrollBy); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package scrolling

/** Takes a scroll delta and returns the part it used. */
interface ScrollConsumer {
    fun consume(delta: Float): Float
}
