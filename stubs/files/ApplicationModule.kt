// Stand-in for the storage helper of the Zendesk Belvedere image picker (not served on Maven Central), reached under this name from app/sync/CameraCaptureHelper.kt:
// the picker's cache folder, a new image file in it, its content uri (through the app's file provider,
// null when none serves it) and the type and size of a uri.
package files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

object ApplicationModule {

    fun getCacheDirectory(context: Context, name: String): File? {
        val dir = File(context.cacheDir, "belvedere-data" + File.separator + name)
        if (!dir.isDirectory && !dir.mkdirs()) return null
        return dir
    }

    fun createImageFile(name: String, directory: File, suffix: String): File? =
        try {
            File(directory, name + suffix).also { it.createNewFile() }
        } catch (e: IOException) {
            null
        }

    fun getUriForFile(context: Context, file: File): Uri? =
        try {
            FileProvider.getUriForFile(context, context.packageName + ".belvedere.attachments", file)
        } catch (e: IllegalArgumentException) {
            null
        }

    fun resolveFileInfo(context: Context, uri: Uri): FileInfo {
        val mimeType = context.contentResolver.getType(uri)
        var size = -1L
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) size = cursor.getLong(0)
            }
        } catch (e: Exception) {
            // The size stays unknown.
        }
        return FileInfo(mimeType, size)
    }

    class FileInfo(val mimeType: String?, val size: Long)
}
