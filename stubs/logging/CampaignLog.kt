// Stand-in for Firebase In-App Messaging's Logging; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package logging

import android.util.Log

object CampaignLog {
    fun info(message: String) {
        Log.i("FIAM.Headless", message)
    }

    fun verbose() {}
}
