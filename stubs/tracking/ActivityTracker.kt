// Stand-in for the MoEngage in-app SDK's activity tracker (not served on Maven Central), reached under
// this name from inapp/widget/RatingBarChangeListener.kt: the activity in front, as the in-app
// activity tracker (inapp.InAppActivityTracker) holds it.
package tracking

import android.app.Activity
import inapp.InAppActivityTracker

object ActivityTracker {
    fun getCurrentActivity(): Activity? = InAppActivityTracker.currentContext()
}
