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

    /** Opens the file the customer tapped ([value], its address), which downloads it; a failure goes to [onError]. */
    fun proceed(value: String, context: Context, onError: (Any?) -> Any?) {
        try {
            ElmerioUtils.openUrl(context, value)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
