package platform

import android.os.Build

/**
 * The API level the app runs on.
 */
object VersionHolder {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
