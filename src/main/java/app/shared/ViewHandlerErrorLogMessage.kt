/*
 * Builds one view handler error log line as a Function0, so the text is built only when invoke
 * runs. caseIndex picks the text, which names the view handler step that failed. Several entries
 * end right after the step name. In ShowInAppTask, index 2 is logged together with the caught
 * throwable, which carries the details.
 */
package app.shared

import kotlin.jvm.functions.Function0

internal class ViewHandlerErrorLogMessage(
    private val viewHandler: PresenterState,
    private val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        val t = "InApp_8.7.1_ViewHandler "
        // caseIndex 0 to 15 map one to one. 16 and any other value give the plain
        // removeViewFromHierarchy text. Indexes 5 and 6 produce the same string, so a log line
        // alone cannot tell them apart. For example, ShowInAppTask passes 1 when the view cannot
        // be added to the hierarchy.
        return when (caseIndex) {
            0 -> "${t}addInAppToViewHierarchy() : HTML InApp Creation failed."
            1 -> "${t}addInAppToViewHierarchy() : Cannot add InApp to view hierarchy"
            2 -> "${t}addInAppToViewHierarchy() : "
            3 -> "${t}buildInApp() : "
            4 -> "${t}canShowInApp() : Cannot show in-app, view dimensions exceed device dimensions."
            5 -> "${t}clearAutoDismissCacheForActivity() : "
            6 -> "${t}clearAutoDismissCacheForActivity() : "
            7 -> "${t}dismissInApp() : view can't be null"
            8 -> "${t}dismissInApp() : "
            9 -> "${t}getAutoDismissRunnableForCampaign() : InApp was closed  before being dismissed."
            10 -> "${t}getAutoDismissRunnableForCampaign() : "
            11 -> "${t}removeAllAutoDismissRunnable() : "
            12 -> "${t}removeViewFromHierarchy() : "
            13 -> "${t}removeViewFromHierarchy() : adding primary container style"
            14 -> "${t}removeViewFromHierarchy() : will remove view"
            15 -> "${t}removeViewFromHierarchy() : primary container for native InApp can't be null"
            else -> "${t}removeViewFromHierarchy() : "
        }
    }
}
