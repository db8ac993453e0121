// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): a seek map of a stream that can't be sought.
package extractor

class UnseekableMap(private val durationUs: Long) : SeekMap {
    override fun durationUs(): Long = durationUs

    override fun isSeekable(): Boolean = false
}
