// Stand-in for the permission checks of the Zendesk Belvedere image picker (not served on Maven Central), reached under this name from
// app/sync/CameraCaptureHelper.kt: whether the app may read the user's images, the media permissions asked for from
// API 33, and which picker entries can be offered.
package app.adapters

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionHelper {
    @JvmField
    val MEDIA_PERMISSIONS: Array<String> = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")

    fun hasStoragePermission(context: Context?): Boolean {
        if (context == null) return false
        val permissions = if (Build.VERSION.SDK_INT >= 33) MEDIA_PERMISSIONS.toList() else listOf("android.permission.READ_EXTERNAL_STORAGE")
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    // The entries that can be used and need no permission that is missing.
    fun createChooserItems(context: Context?, items: List<AnimatedElement>): ArrayList<AnimatedElement> =
        items.filterTo(ArrayList()) { item ->
            item.isValid && (item.permission == null || (context != null &&
                ContextCompat.checkSelfPermission(context, item.permission) == PackageManager.PERMISSION_GRANTED))
        }
}
