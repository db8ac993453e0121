// Stand-in for the image picker library's message helper (Zendesk Belvedere, not served on Maven
// Central), reached from app/core2/Holder.kt's showAlert.
package imagestream

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

object MessageUtils {
    /**
     * Shows [message] at the bottom of [root] with one action button labelled [actionText].
     */
    @JvmStatic
    fun showMessage(root: ViewGroup, message: String, actionText: String, action: View.OnClickListener) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).setAction(actionText, action).show()
    }
}
