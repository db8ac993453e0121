// Stand-in for Compose foundation-layout's OffsetNode (Modifier.offset); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package modifiers

/** An offset in dp; [rtlAware] mirrors x in a right-to-left layout. */
class OffsetNode(var offsetX: Float, var offsetY: Float, var rtlAware: Boolean)
