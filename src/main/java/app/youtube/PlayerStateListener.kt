/*
 * A player listener that records the last video id, the playback position, a playing flag and any
 * HTML5 player error, which PlayerActionRunnable reads to restore playback.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as AbstractPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class PlayerStateListener : AbstractPlayerListener() {

    var playing: Boolean = false
    var error: PlayerError? = null
    var videoId: String? = null
    var currentSecond: Float = 0f
    /**
     * No callback here sets autoPlay, so it stays false unless it is changed from outside.
     */
    var autoPlay: Boolean = false

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        this.currentSecond = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {

        // Other error kinds are ignored and leave any earlier HTML5 error in place.
        if (error == PlayerError.HTML_5_PLAYER) {

            this.error = error
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {

        // Only PAUSED, PLAYING and ENDED change playing; buffering and other states keep the last
        // value.
        when (state) {
            PlayerState.PAUSED -> playing = false
            PlayerState.PLAYING -> playing = true
            PlayerState.ENDED -> playing = false
            else -> {}
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }
}
