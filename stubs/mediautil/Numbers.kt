// Stand-in for ExoPlayer's Util.constrainValue; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package mediautil

object Numbers {
    fun clamp(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
