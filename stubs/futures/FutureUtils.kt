// Stand-in for CameraX's Futures helpers; reached under this name from app/sync3/EventWorker.kt.
// Members called there only.
package futures

object FutureUtils {
    /** A future that already holds [value]. */
    @JvmStatic
    fun immediateFuture(value: Any?): ImmediateFuture = ImmediateFuture(value, 0)
}
