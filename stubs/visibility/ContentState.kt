// Stand-in for Compose animation's AnimatedContent root scope; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package visibility

/** The contents an AnimatedContent shows at the moment. */
class ContentState {
    val shown = LinkedHashSet<Any?>()
}
