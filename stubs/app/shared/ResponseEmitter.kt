// Stand-in for log messages of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt (showing in-apps): the step reached, by kind.
package app.shared

class ResponseEmitter(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> "InApp_8.7.1_TriggeredInAppHandler: nothing to do for this path"
        3 -> "InApp_8.7.1_TriggeredInAppHandler: failed"
        13 -> "InApp_8.7.1_ViewBuilder showInAppForPosition() : "
        14 -> "InApp_8.7.1_ViewBuilder showInAppForPosition() : no campaign for the position"
        15 -> "InApp_8.7.1_ViewBuilder showInAppForPosition() : filtering campaigns"
        16 -> "InApp_8.7.1_ViewBuilder showInAppForPosition() : no eligible campaign"
        17 -> "InApp_8.7.1_ViewBuilder showInAppForPosition() : campaign selected"
        18 -> "InApp_8.7.1_ViewBuilder showInAppForPosition() : failed"
        19 -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : cannot show in-app"
        20 -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : nudge"
        21 -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : self handled"
        22 -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : showing"
        23 -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : failed"
        24 -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : no trigger event"
        25 -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : no payload"
        26 -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : no campaign selected"
        else -> "InApp_8.7.1_ViewBuilder: step $kind"
    }
}
