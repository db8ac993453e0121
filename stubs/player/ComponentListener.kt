// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): the player's listener of its components, and the parts of the player that it reaches.
package player

import android.view.Surface
import app.tasks.MediaPeriodId
import media.VideoSize

abstract class ComponentListener {
    abstract val player: Player

    abstract class Player {
        var videoSize: VideoSize? = null
        abstract val listeners: ListenerSet
        abstract val analyticsCollector: AnalyticsCollector

        abstract fun setVideoOutput(surface: Surface?)
    }

    interface ListenerSet {
        fun sendEvent(eventFlag: Int, event: Any)
    }

    interface AnalyticsCollector {
        val periodQueue: PeriodQueue

        fun generateEventTime(mediaPeriodId: MediaPeriodId?): Any

        fun sendEvent(eventTime: Any, eventFlag: Int, event: Any)
    }

    interface PeriodQueue {
        val readingPeriod: Any?
    }
}
