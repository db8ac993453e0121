// Stand-in for a MoEngage in-app SDK utility (not served on Maven Central), reached under this name
// from app/shared/InAppCampaignManager.kt: the screen's current orientation, which campaigns are
// filtered by.
package app.shared

import android.content.Context
import android.content.res.Configuration

enum class ScreenOrientation { PORTRAIT, LANDSCAPE }

object WebViewHelper {
    @JvmStatic
    fun getScreenOrientation(context: Context): ScreenOrientation =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenOrientation.LANDSCAPE
        } else {
            ScreenOrientation.PORTRAIT
        }
}
