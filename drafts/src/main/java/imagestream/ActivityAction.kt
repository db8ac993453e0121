// Stand-in for the image picker library's message action (Zendesk Belvedere, not served on Maven
// Central): kind 0 opens the app's system settings page, where a denied permission can be granted.
package imagestream

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

class ActivityAction(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
