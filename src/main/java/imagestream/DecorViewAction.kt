// Stand-in for the image picker library's deferred step (Zendesk Belvedere, not served on Maven
// Central): posted on the decor view so that it runs once the window is laid out. The picker's
// popup itself is not part of the stand-in; the run only checks that the activity is still there.
package imagestream

import android.app.Activity
import android.view.View
import app.core2.Holder

class DecorViewAction(
    private val holder: Holder,
    private val items: ArrayList<*>,
    private val activity: Activity,
    private val decorView: View,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (activity.isFinishing) {
            return
        }
    }
}
