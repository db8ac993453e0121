package app.shared

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.campaign.CampaignPayload
import java.lang.ref.WeakReference
import sdk.SdkInstance

/**
 * Where in-app campaigns are on screen: whether one is visible, the nudge positions taken in each
 * activity, and the activity in front.
 */
internal object InAppPositionHelper {

    @JvmField
    var isInAppVisible: Boolean = false

    @JvmField
    val nudgePositionsByActivity: MutableMap<String, MutableSet<Any?>> = HashMap()

    // The nudges shown per activity, counted against the limit.
    @JvmField
    val nudgeCountByActivity: MutableMap<String, Int> = HashMap()

    // The most nudges one activity shows at a time.
    @JvmField
    var maxNudgesPerActivity: Int = 3

    @JvmField
    var currentActivity: String? = null

    fun getCurrentActivityName(): String? = currentActivity

    // The activity in front itself, kept weakly (the web view of an HTML in-app is built on it).
    @JvmField
    var currentActivityRef: WeakReference<Activity>? = null

    fun getCurrentActivity(): Activity? = currentActivityRef?.get()

    // Guards the choice of a campaign and the marking of its position.
    @JvmField
    val lock = Any()

    // Marks the position as taken in the activity, and counts the nudge there.
    fun addShownPosition(position: Any?, activityName: String?) {
        if (activityName == null) return
        nudgePositionsByActivity.getOrPut(activityName) { HashSet() }.add(position)
        nudgeCountByActivity[activityName] = (nudgeCountByActivity[activityName] ?: 0) + 1
    }

    fun isNudgePositionOccupied(position: Any?, activityName: String): Boolean =
        nudgePositionsByActivity[activityName]?.contains(position) ?: false

    fun hasReachedMaxNudgeLimit(activityName: String): Boolean =
        (nudgeCountByActivity[activityName] ?: 0) >= maxNudgesPerActivity

    /**
     * A campaign's container can be added only once to the activity's [root]: false when a view
     * with its id is already there.
     */
    fun canAddToViewHierarchy(
        root: FrameLayout,
        container: View,
        campaign: CampaignPayload,
        sdkInstance: SdkInstance,
        activityName: String
    ): Boolean = root.findViewById<View>(container.id) == null
}
