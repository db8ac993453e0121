// Stand-in for the YouTube player library's web view player (androidyoutubeplayer core; its calls into
// the page's script are internal to it), reached under this name from
// app/youtube/PlayerActionRunnable.kt. Members called there only; the calls are queued on the web
// view as the page's script functions.
package youtube.views

import android.webkit.WebView

abstract class WebPlayer(val webView: WebView) : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer {

    /** Calls the page's script function [function] with [args]. */
    fun invokeFunction(webView: WebView, function: String, args: Array<Any>) {
        val argList = args.joinToString(",") { if (it is String) "'$it'" else it.toString() }
        webView.post { webView.loadUrl("javascript:$function($argList)") }
    }

    override fun cueVideo(videoId: String, startSeconds: Float) {
        invokeFunction(webView, "cueVideo", arrayOf(videoId, startSeconds))
    }
}
