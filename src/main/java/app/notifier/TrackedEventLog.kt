/*
 * Builds log messages for a tracked event, either as text or as a one-item list holding the
 * event's JSON.
 */
package app.notifier

import app.collections.ListFactory
import kotlin.jvm.functions.Function0
import logdata.KeyValue
import model.FileUploadFailedEvent
import utils.JsonUtils

/**
 * Log message for a tracked event; [type] selects which message is built.
 */
class TrackedEventLog(
    val event: FileUploadFailedEvent,
    val type: Int,
) : Function0<Any> {
    /**
     * The owner is discarded, and the call delegates to the two-argument constructor.
     */
    constructor(owner: Any?, event: FileUploadFailedEvent, type: Int) : this(event, type)

    override fun invoke(): Any {
        // Types 0, 1 and any other value give text. Only type 2 gives a list that pairs "Event"
        // with the encoded event.
        return when (type) {
            0 -> "Core_Notifier onEventTracked() : Even: $event"
            // Type 1 prints only the event's data point, not the whole event.
            1 -> "Core_AnalyticsHandler onEventTracked() : Will update last interaction time if required. Datapoint: " +
                event.dataPoint
            2 -> ListFactory.create(KeyValue("Event", JsonUtils.encode(FileUploadFailedEvent.serializer(), event)))
            else -> "InApp_8.7.1_TriggeredInAppHandler showTriggeredInAppIfPossible() : $event"
        }
    }
}
