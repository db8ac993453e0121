package permissions

import android.content.Context
import app.util.ElmerioUtils
import app.util.StoragePermissions

/**
 * The storage permission request of the order screen (app/callbacks4/CallbackDispatcher.kt): the
 * permissions asked, and what follows once all are granted.
 */
object PermissionRequest {

    val permissions: Array<String>
        get() = StoragePermissions.permissions

    /** Opens the file the customer tapped ([value], its address), which downloads it, then tells [callback]. */
    fun proceed(value: String, context: Context, callback: (Any?) -> Any?) {
        ElmerioUtils.openUrl(context, value)
        callback(value)
    }
}
