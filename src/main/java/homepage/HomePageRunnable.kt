package homepage

import android.util.Log
import io.intercom.android.sdk.Intercom

/**
 * The home page's delayed first showing of the Intercom launcher (kind 0); a failure of the client
 * is only logged, as the other launcher calls of the screen do.
 */
class HomePageRunnable(private val kind: Int) : Runnable {
    override fun run() {
        try {
            Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
        } catch (e: IllegalStateException) {
            Log.e("Intercom", "Intercom show failed: ${e.message}")
        }
    }
}
