// Stand-in for Compose foundation's lazy grid item placement info; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package lazygrid

/** The running placement animation of one grid item. */
class ItemInfo(var crossAxisSize: Int, var crossAxisOffset: Int)
