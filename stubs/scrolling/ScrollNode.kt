// Stand-in for Compose foundation's ScrollingLayoutNode (its direction); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package scrolling

class ScrollNode(var reverseDirection: Boolean)
