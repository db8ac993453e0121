// Stand-in for the permission check that the Zendesk Belvedere image picker (not served on Maven Central) makes, reached under this name from
// app/sync/CameraCaptureHelper.kt: androidx's check of a granted permission (0 granted).
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object FetchSchemaFlow {
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
