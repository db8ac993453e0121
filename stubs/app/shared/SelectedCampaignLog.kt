// Stand-in for a log message of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the campaign picked to show.
package app.shared

import app.meta.CampaignHolder

class SelectedCampaignLog(val owner: Any, val campaign: CampaignHolder, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "InApp_8.7.1_ViewBuilder showTriggeredInApp() : selected campaign: $campaign"
}
