// Stand-in for ExoPlayer's DefaultAnalyticsCollector (the player it watches, its period queue
// tracker, and the downstream-format events it is told of); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package analytics

import mediaqueue.PeriodQueueTracker
import mediasource.MediaLoadInfo
import mediasource.MediaPeriodKey
import mediasource.MediaSourceListener
import player.PlayerImplBase

class AnalyticsCollector(var player: PlayerImplBase?) : MediaSourceListener {
    val periodQueueTracker = PeriodQueueTracker()
    val downstreamFormats = ArrayList<MediaLoadInfo>()

    override fun onDownstreamFormatChanged(windowIndex: Int?, mediaPeriodId: MediaPeriodKey?, mediaLoadData: MediaLoadInfo) {
        downstreamFormats.add(mediaLoadData)
    }
}
