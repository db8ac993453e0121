package app.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import com.google.android.material.snackbar.Snackbar
import java.io.File

/**
 * Files picked by the user, copied where the app can read them, and the prompt shown when a
 * permission that a file or location feature needs was refused.
 */
object FileUtils {

    /**
     * Copies the content behind [uri] into the app's cache directory under its display name
     * ("file" when the provider gives none) and returns the copy.
     */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: "file"
        val file = File(context.cacheDir, File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file")
        resolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    @JvmStatic
    fun fromUri(context: Context, uri: Uri): File = getFileFromUri(context, uri)

    /**
     * Explains on [rootView] why [permissions] are needed; its OK action hands the action's view
     * to [callback], which asks again.
     */
    @JvmStatic
    fun showPermissionRationale(
        activity: Activity,
        permissions: Array<String>,
        rootView: View,
        message: String?,
        callback: (Any?) -> Any?
    ) {
        Snackbar.make(rootView, message ?: "", Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) { callback(it) }
            .show()
    }

    @JvmStatic
    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        rootView: View,
        message: String?,
        callback: (Any?) -> Any?
    ) = showPermissionRationale(activity, permissions, rootView, message, callback)

    @JvmStatic
    fun handlePermissionResult(
        rootView: View,
        context: Context,
        permissions: Array<String>,
        message: String?,
        callback: (Any?) -> Any?
    ) {
        Snackbar.make(rootView, message ?: "", Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) { callback(it) }
            .show()
    }
}
