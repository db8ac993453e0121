package app.zip

import okio.Path

/**
 * One entry of a zip's central directory, under its absolute [canonicalPath]; [offset] is where its
 * local header starts. A directory collects the paths of its [children] while the index is built.
 */
class ZipDirectoryEntry(
    @JvmField val canonicalPath: Path,
    @JvmField val isDirectory: Boolean,
    @JvmField val comment: String = "",
    @JvmField val crc: Long = 0L,
    @JvmField val compressedSize: Long = 0L,
    @JvmField val size: Long = 0L,
    @JvmField val compressionMethod: Int = -1,
    @JvmField val offset: Long = 0L,
) {
    @JvmField val children = ArrayList<Path>()
}
