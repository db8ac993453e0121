// Stand-in for Compose foundation-layout's PaddingNode (Modifier.padding); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package modifiers

/** Padding in dp; [rtlAware] takes start as the right side in a right-to-left layout. */
class PaddingNode(var start: Float, var top: Float, var end: Float, var bottom: Float, var rtlAware: Boolean)
