package app.campaign

/**
 * What triggered an in-app campaign, sent with its payload request: the event's name, when it
 * happened and its attributes (as JSON text).
 */
class TriggerMeta(val eventName: String, val timestamp: Long, val attributes: Any?)
