package app.youtube

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The content of the full-screen YouTube screen: a frame that fills the screen with the player.
 * The player is reached as youtube.ytpv, and the screen releases it when it is destroyed. Once
 * ready, the player loads the screen's video (its "videoId" extra).
 */
class YoutubeLayoutBinding(context: Context) : FrameLayout(context) {

    /** The player part of the layout. */
    class Youtube(val ytpv: YouTubePlayerView)

    val youtube = Youtube(YouTubePlayerView(context))

    init {
        addView(youtube.ytpv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        (context as Activity).intent.getStringExtra("videoId")?.let { videoId ->
            youtube.ytpv.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) = youTubePlayer.loadVideo(videoId, 0f)
            })
        }
    }
}
