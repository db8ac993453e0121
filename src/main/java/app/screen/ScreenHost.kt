package app.screen

import events.ScreenEvent

/**
 * A screen that sends its events to listeners; RemoteSource (kind 19) sends the last event and
 * then releases the [listeners].
 */
interface ScreenHost {
    val listeners: Listeners

    /** The time stamp that the next event carries. */
    fun eventTime(): Long

    fun sendEvent(time: Long, type: Int, event: ScreenEvent)

    /** The listeners of the screen's events. */
    fun interface Listeners {
        fun release()
    }
}
