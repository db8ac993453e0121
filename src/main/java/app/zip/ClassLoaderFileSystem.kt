package app.zip

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * The resources of [classLoader] as files: its class-path directories and jars, read through
 * [systemFileSystem], each mounted at [ROOT].
 */
class ClassLoaderFileSystem(
    @JvmField val classLoader: ClassLoader,
    @JvmField val systemFileSystem: FileSystem = FileSystem.SYSTEM,
) {
    companion object {
        @JvmField val ROOT: Path = "/".toPath()
    }
}
