// Stand-in for the Zendesk Belvedere ImageStream (not served on Maven Central): the fragment that
// holds the image picker's permission state. `k` is its permission manager under the shrunk name
// the app uses.
package zendesk.belvedere

import androidx.fragment.app.Fragment

class ImageStream : Fragment() {
    @JvmField
    val k: PermissionManager = PermissionManager()

    class PermissionManager {
        /** The callback waiting for the permission result. */
        var pending: Any? = null
    }
}
