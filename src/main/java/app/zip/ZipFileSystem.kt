/*
 * Serves a zip as a read-only okio FileSystem whose visible paths are exactly the keys of the
 * prebuilt index. Every lookup first normalises the caller's path against the root, then checks it
 * against the index. Directory listings come from the index's children lists. Metadata and file
 * contents are delegated to okio's own zip file system on the same canonical path. Every write
 * operation throws IOException.
 */
package app.zip

import java.io.FileNotFoundException
import java.io.IOException
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.Sink
import okio.Source
import okio.openZip

/**
 * The read-only file system of the zip at [zipPath] on [fileSystem], limited to the paths of
 * [entries] (an index from [ZipFormat.buildIndex]); contents are read through okio's zip reader.
 */
class ZipFileSystem(
    private val zipPath: Path,
    private val fileSystem: FileSystem,
    private val entries: Map<Path, ZipDirectoryEntry>,
) : FileSystem() {
    /**
     * Opened on the first metadata or source call, not at construction; canonicalize and listing
     * never touch the archive.
     */
    private val zip: FileSystem by lazy { fileSystem.openZip(zipPath) }

    /**
     * Relative paths become absolute and dots are folded, so "a/./b.txt" and "/a/c/../b.txt" both
     * give "/a/b.txt".
     */
    private fun canonical(path: Path): Path = ROOT.resolve(path, normalize = true)

    override fun canonicalize(path: Path): Path {
        val canonical = canonical(path)
        // A path the zip holds but the index lacks is still reported missing, since the index
        // alone decides what exists.
        if (canonical !in entries) throw FileNotFoundException(path.toString())
        return canonical
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        val canonical = canonical(path)
        // Unknown paths give null instead of throwing.
        return if (canonical in entries) zip.metadataOrNull(canonical) else null
    }

    /**
     * Throws both for unknown paths and for paths that are files.
     */
    override fun list(dir: Path): List<Path> = listOrNull(dir) ?: throw IOException("not a directory: $dir")

    override fun listOrNull(dir: Path): List<Path>? {
        val entry = entries[canonical(dir)] ?: return null
        // Returns a copy, so callers cannot change the index's children list.
        return if (entry.isDirectory) entry.children.toList() else null
    }

    override fun openReadOnly(file: Path): FileHandle = throw UnsupportedOperationException("not implemented yet!")

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle =
        throw IOException("zip entries are not writable")

    override fun source(file: Path): Source {
        val canonical = canonical(file)
        if (canonical !in entries) throw FileNotFoundException("no such file: $file")
        // Reading uses the canonical path, the same key the index was checked with.
        return zip.source(canonical)
    }

    override fun sink(file: Path, mustCreate: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun appendingSink(file: Path, mustExist: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun createDirectory(dir: Path, mustCreate: Boolean): Unit = throw IOException("zip file systems are read-only")

    override fun atomicMove(source: Path, target: Path): Unit = throw IOException("zip file systems are read-only")

    override fun delete(path: Path, mustExist: Boolean): Unit = throw IOException("zip file systems are read-only")

    override fun createSymlink(source: Path, target: Path): Unit = throw IOException("zip file systems are read-only")

    private companion object {
        val ROOT = "/".toPath()
    }
}
