// Stand-in for ExoPlayer's MediaCodecUtil.getAlternativeCodecMimeType; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package codec

import media.TrackFormat

object CodecSupport {
    /** The MIME type that also decodes [format]: Dolby Vision streams fall back to HEVC or AVC. */
    fun alternativeMimeType(format: TrackFormat): String? =
        if (format.sampleMimeType == "video/dolby-vision") "video/hevc" else null
}
