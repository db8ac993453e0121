/*
 * A Runnable that, when its action is 0, walks owner.f as a list of PlayerViewListener entries and
 * restores each ready player from its PlayerStateListener. A player with a recorded HTML5 player
 * error gets its video reloaded or cued at the saved second, and its error is then cleared.
 */
package app.youtube

import io.sentry.s1_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import youtube.views.PlayerViewListener
import youtube.views.WebPlayer

class PlayerActionRunnable(private val owner: s1_2, private val action: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {

        when (action) {

            0 -> {

                for (listener in owner.f as ArrayList<PlayerViewListener>) {

                    val view = listener.view

                    // A player that is not ready yet gets initialized instead of resumed
                    if (!view.isPlayerReady) {
                        view.initPlayer()
                        continue
                    }

                    val youTubePlayer = view.webViewYouTubePlayer.youtubePlayer
                    val playerStateListener = view.playerStateListener

                    // Listeners that never saw a video id are skipped, and their recorded error
                    // stays in place.
                    val videoId = playerStateListener.videoId ?: continue

                    val playing = playerStateListener.playing

                    // With an HTML5 error, a playing player with autoPlay reloads the video
                    // through the JavaScript loadVideo call; a playing player without autoPlay, or
                    // one not playing, only cues it. Both resume at currentSecond, for example
                    // 42.5.
                    if (playing && playerStateListener.error == PlayerError.HTML_5_PLAYER) {
                        if (playerStateListener.autoPlay) {
                            val player = youTubePlayer as WebPlayer
                            player.invokeFunction(
                                player.webView,
                                "loadVideo",
                                arrayOf<Any>(videoId, playerStateListener.currentSecond)
                            )

                        } else {
                            (youTubePlayer as WebPlayer).cueVideo(videoId, playerStateListener.currentSecond)

                        }
                    } else if (!playing && playerStateListener.error == PlayerError.HTML_5_PLAYER) {
                        (youTubePlayer as WebPlayer).cueVideo(
                            videoId,
                            playerStateListener.currentSecond
                        )

                    }

                    // Cleared whether or not a branch ran, so the next run does not reload the
                    // same video again.
                    playerStateListener.error = null
                }
            }

            else -> {
                for (listener in owner.f as ArrayList<PlayerViewListener>) {
                    // listeners take no action for this event
                }
            }
        }
    }
}
