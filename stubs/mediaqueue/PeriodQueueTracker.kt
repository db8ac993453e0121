// Stand-in for DefaultAnalyticsCollector.MediaPeriodQueueTracker (the queue of media periods and the
// playing, reading and current ones); reached from app/checkout/purchase/MultiTaskRunnable.kt.
// Members called there only.
package mediaqueue

import collect.FrozenList
import media.TimelinePeriod
import mediasource.MediaPeriodKey
import player.PlayerImplBase

class PeriodQueueTracker {
    var mediaPeriodQueue: Any? = FrozenList(emptyList())
    var playingMediaPeriod: Any? = null
    var readingMediaPeriod: Any? = null
    var currentPlayerMediaPeriod: Any? = null
    val period: Any? = TimelinePeriod()
    var timeline: Any? = null
        private set

    fun updateTimelines(timeline: Any?) {
        this.timeline = timeline
    }

    companion object {
        /** With no timeline to look the player's position up in, the playing period is the current one. */
        @JvmStatic
        fun findCurrentPeriod(player: PlayerImplBase, queue: FrozenList, playing: MediaPeriodKey?, period: TimelinePeriod): Any? = playing
    }
}
