package app.zip

/**
 * The end record of a zip's central directory: the length of the archive comment, the number of
 * entries and where the directory starts.
 */
class CentralDirectoryRecord(
    @JvmField val commentByteCount: Int,
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long,
)
