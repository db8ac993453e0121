package app.files

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Copies a file picked for upload (an order image, a gift image) into the app's own cache, in an
 * "uploads" folder so that a file already in the cache is never copied onto itself.
 */
object FileCopier {

    /** The copy of [file], under its name. */
    suspend fun copyFile(context: Context, file: File): File = withContext(Dispatchers.IO) {
        val folder = File(context.cacheDir, "uploads")
        folder.mkdirs()
        val target = File(folder, file.name)
        if (target.canonicalFile == file.canonicalFile) file else file.copyTo(target, overwrite = true)
    }

    /** The copy of [file], or null when there is no such file to copy. */
    suspend fun copy(context: Context, file: File): File? = if (file.exists()) copyFile(context, file) else null
}
