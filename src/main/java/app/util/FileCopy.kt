package app.util

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A copy of this file in the app's cache directory, made off the main thread, for uploading. */
suspend fun File.copyFile(context: Context): File = withContext(Dispatchers.IO) {
    copyTo(File(context.cacheDir, "upload_$name"), overwrite = true)
}
