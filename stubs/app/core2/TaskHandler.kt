// Stand-in for the permission-result handler of the Zendesk Belvedere image picker (not served on Maven Central), reached under this name from
// app/sync/CameraCaptureHelper.kt: what it needs when the result of the permission request arrives (the permission
// manager, the context, the picker entries and who is told).
package app.core2

import android.content.Context
import app.adapters.AnimatedElement
import zendesk.belvedere.ImageStream

class TaskHandler {
    var permissionHelper: ImageStream.PermissionManager? = null
    var context: Context? = null
    var items: ArrayList<AnimatedElement>? = null
    var observer: Holder? = null
}
