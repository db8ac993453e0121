package app.zip

/** Keeps the entries of a class-path jar that are resources, leaving out its .class files. */
class ZipEntryFilter : (ZipDirectoryEntry) -> Boolean {
    override fun invoke(entry: ZipDirectoryEntry): Boolean =
        !entry.canonicalPath.name.endsWith(".class", ignoreCase = true)

    companion object {
        @JvmField val INSTANCE = ZipEntryFilter()
    }
}
