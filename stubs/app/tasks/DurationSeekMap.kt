// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): a seek map that reports the duration the period already holds.
package app.tasks

import extractor.SeekMap

class DurationSeekMap(private val period: MediaPeriodLoader, private val wrapped: SeekMap) : SeekMap {
    override fun durationUs(): Long = period.durationUs

    override fun isSeekable(): Boolean = wrapped.isSeekable()
}
