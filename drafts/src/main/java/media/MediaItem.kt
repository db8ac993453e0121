package media

/**
 * A picked media item, known by its MIME type.
 */
class MediaItem(@JvmField val mimeType: String?)
