package app.util

import android.content.Context
import app.files.FileCopier
import java.io.File

/** A copy of this file in the app's upload cache (FileCopier), for uploading. */
suspend fun File.copyFile(context: Context): File = FileCopier.copyFile(context, this)
