// Stand-in for ExoPlayer's MediaCodecInfo; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package codec

import media.TrackFormat

/** A decoder by [name] and the MIME types it decodes. */
class CodecInfo(val name: String, private val mimeTypes: Set<String>) {
    fun isFormatSupported(format: TrackFormat, checkPerformance: Boolean): Boolean =
        format.sampleMimeType in mimeTypes
}
