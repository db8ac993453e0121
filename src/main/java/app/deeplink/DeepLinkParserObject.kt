package app.deeplink

import android.content.Intent
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.DeepLinking

/**
 * The deep-link functions of this package as MainActivity calls them, with the activity passed in.
 */
object DeepLinkParser {
    @JvmStatic
    fun parseIntent(activity: MainActivity, intent: Intent?): DeepLinking? = activity.parseIntent(intent)

    @JvmStatic
    fun handleAdjustLink(activity: MainActivity) = activity.handleAdjustLink()
}
