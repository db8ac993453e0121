// Stand-in for ExoPlayer's BinarySearchSeeker.SeekTimestampConverter; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package extractor

interface TimestampConverter {
    fun toTargetTime(p0: Long): Long
}
