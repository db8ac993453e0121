// Stand-in for Compose's ScrollScope (Compose foundation is not on the class path): scrolls by a
// distance and answers how much of it was consumed; reached under this name from
// app/sync2/SyncController.kt.
package scroll

fun interface ScrollHandle {
    fun scrollBy(pixels: Float): Float
}
