// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): the period of a progressive stream that receives its extractor's seek map.
package app.tasks

import extractor.SeekMap

abstract class MediaPeriodLoader {
    /** The stream's metadata headers; non-null makes the stream unseekable. */
    var headers: Any? = null
    lateinit var seekMap: SeekMap
    var durationUs: Long = Long.MIN_VALUE + 1
    var lengthKnown: Boolean = false
    var live: Boolean = false
    var dataType: Int = 1
    var prepared: Boolean = false
    abstract val listener: SourceInfoListener

    abstract fun finishPrepare()

    interface SourceInfoListener {
        fun onSourceInfoRefreshed(isSeekable: Boolean, isLive: Boolean, durationUs: Long)
    }
}
