package app.zip

import java.io.IOException
import okio.BufferedSource
import okio.Path
import okio.Path.Companion.toPath

/** Reading a zip's central directory: its entries and the index of paths built from them. */
object ZipFormat {
    private const val CENTRAL_FILE_HEADER_SIGNATURE = 0x2014b50
    private const val MAX_32 = 0xffffffffL

    /** [value] as hex text, for the error messages: 0x2014b50. */
    @JvmStatic
    fun hex(value: Int): String = "0x" + value.toString(16)

    /** Reads the central directory header that [source] is at, with its name, extra field and comment. */
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipDirectoryEntry {
        val signature = source.readIntLe()
        if (signature != CENTRAL_FILE_HEADER_SIGNATURE) {
            throw IOException("bad zip: expected " + hex(CENTRAL_FILE_HEADER_SIGNATURE) + " but was " + hex(signature))
        }
        // The versions made by and needed.
        source.skip(4L)
        val flags = source.readShortLe().toInt() and 0xffff
        if (flags and 1 != 0) throw IOException("unsupported zip: general purpose bit flag=" + hex(flags))
        val compressionMethod = source.readShortLe().toInt() and 0xffff
        // The modification time and date.
        source.skip(4L)
        val crc = source.readIntLe().toLong() and MAX_32
        var compressedSize = source.readIntLe().toLong() and MAX_32
        var size = source.readIntLe().toLong() and MAX_32
        val nameSize = source.readShortLe().toLong() and 0xffff
        val extraSize = source.readShortLe().toLong() and 0xffff
        val commentSize = source.readShortLe().toLong() and 0xffff
        // The disk number start and the internal and external attributes.
        source.skip(8L)
        var offset = source.readIntLe().toLong() and MAX_32
        val name = source.readUtf8(nameSize)
        if ('\u0000' in name) throw IOException("bad zip: filename contains 0x00")

        // A zip64 field (id 1) holds the 64-bit values of the fields above that read 0xffffffff,
        // in this order: size, compressed size, offset.
        var extraRead = 0L
        while (extraRead < extraSize) {
            val headerId = source.readShortLe().toInt() and 0xffff
            val dataSize = source.readShortLe().toLong() and 0xffff
            var left = dataSize
            if (headerId == 1) {
                if (size == MAX_32 && left >= 8) { size = source.readLongLe(); left -= 8 }
                if (compressedSize == MAX_32 && left >= 8) { compressedSize = source.readLongLe(); left -= 8 }
                if (offset == MAX_32 && left >= 8) { offset = source.readLongLe(); left -= 8 }
            }
            source.skip(left)
            extraRead += 4 + dataSize
        }
        val comment = source.readUtf8(commentSize)
        return ZipDirectoryEntry(
            "/".toPath().resolve(name, normalize = true),
            name.endsWith("/"),
            comment,
            crc,
            compressedSize,
            size,
            compressionMethod,
            offset,
        )
    }

    /**
     * Indexes [entries] by path, adding the directories that only appear as their parents; each
     * directory lists its children. The first entry of a path wins.
     */
    @JvmStatic
    fun buildIndex(entries: List<ZipDirectoryEntry>): Map<Path, ZipDirectoryEntry> {
        val root = "/".toPath()
        val index = LinkedHashMap<Path, ZipDirectoryEntry>()
        index[root] = ZipDirectoryEntry(root, isDirectory = true)
        for (entry in entries.sortedBy { it.canonicalPath }) {
            if (index.containsKey(entry.canonicalPath)) continue
            index[entry.canonicalPath] = entry
            var child = entry
            while (true) {
                val parentPath = child.canonicalPath.parent ?: break
                val known = index[parentPath]
                if (known != null) {
                    known.children.add(child.canonicalPath)
                    break
                }
                val parent = ZipDirectoryEntry(parentPath, isDirectory = true)
                index[parentPath] = parent
                parent.children.add(child.canonicalPath)
                child = parent
            }
        }
        return index
    }
}
