// Stand-ins for internals of the YouTube player library (androidyoutubeplayer core; its view's network
// listener, the view's state and its playback resumer are internal to it, so the served artifact does
// not offer them), reached under these names from app/youtube/PlayerActionRunnable.kt, which resumes
// each player view when the network comes back. Members called there only.
package youtube.views

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/** Listens to the network for one player view. */
class PlayerViewListener(val view: PlayerView)

/** A player view: whether its player is ready, the web view player inside it and its resumer. */
class PlayerView(val webViewYouTubePlayer: WebViewPlayer, val playerStateListener: PlaybackResumer) {
    var isPlayerReady = false

    /** Sets the player up again; the stand-in only marks it ready. */
    fun initPlayer() {
        isPlayerReady = true
    }
}

/** The web view that hosts the player. */
class WebViewPlayer(val youtubePlayer: YouTubePlayer)

/** What is needed to resume playback: the video, where it was, whether it played, the last error. */
class PlaybackResumer {
    var videoId: String? = null
    var playing = false
    var autoPlay = false
    var currentSecond = 0f
    var error: PlayerError? = null
}
