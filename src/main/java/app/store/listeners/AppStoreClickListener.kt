package app.store.listeners

import android.view.View
import app.util.ElmerioUtils as LinkUtils

/** Opens the app's store page in Google Play. */
class AppStoreClickListener : View.OnClickListener {
    /**
     * Uses the clicked view's context, so no activity reference is stored.
     */
    override fun onClick(view: View) {
        LinkUtils.openUrl(view.context, "https://play.google.com/store/apps/details?id=com.example.shop")
    }
}
