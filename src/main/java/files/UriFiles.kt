package files

import android.content.Context
import android.net.Uri
import java.io.File

object UriFiles {
    /**
     * A file in the app's cache that holds the content of [uri] (a picked image or document), so
     * that it can be uploaded as a file.
     */
    fun toFile(context: Context, uri: Uri): File {
        val file = File.createTempFile("picked_", "", context.cacheDir)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }
}
