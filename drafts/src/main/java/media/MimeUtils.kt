package media

/**
 * Helpers for MIME types.
 */
object MimeUtils {
    /**
     * The part before the slash ("image" for "image/png"), null when there is no slash.
     */
    @JvmStatic
    fun getTopLevelType(mimeType: String): String? {
        val slash = mimeType.indexOf('/')
        return if (slash == -1) null else mimeType.substring(0, slash)
    }
}
