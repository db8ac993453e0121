// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): what an extractor knows about seeking in a stream.
package extractor

interface SeekMap {
    /** The stream's duration, or Long.MIN_VALUE + 1 when it is unknown. */
    fun durationUs(): Long

    fun isSeekable(): Boolean
}
