package app.media.format

/**
 * Helpers for the MIME types of tracks.
 */
object MimeTypeUtil {
    /**
     * The MIME type in lower case, with the common aliases mapped to their standard name.
     */
    @JvmStatic
    fun normalize(mimeType: String?): String? {
        if (mimeType == null) {
            return null
        }
        val lower = mimeType.lowercase()
        return when (lower) {
            "audio/x-flac" -> "audio/flac"
            "audio/mp3" -> "audio/mpeg"
            "audio/x-wav" -> "audio/wav"
            else -> lower
        }
    }
}
