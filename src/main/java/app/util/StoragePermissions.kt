package app.util

import android.Manifest
import android.os.Build

/** The permissions asked before a file is read from or saved to the shared storage. */
object StoragePermissions {

    /** From Android 13 the images permission; before it, reading and writing external storage. */
    @JvmStatic
    val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
}
