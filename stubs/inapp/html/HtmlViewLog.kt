// Stand-in for log messages of the MoEngage in-app SDK (not served on Maven Central)'s HTML view builder, reached under this name from
// app/task/TaskRunnable.kt: 8 the web view is being built, 9 it failed.
package inapp.html

class HtmlViewLog(val creator: HtmlViewCreator, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> "InApp_8.7.1_HtmlViewEngine createWebView() : campaign ${creator.payload.campaignId}"
        else -> "InApp_8.7.1_HtmlViewEngine createWebView() : failed"
    }
}
