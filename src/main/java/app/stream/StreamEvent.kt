package app.stream

/**
 * One event of an event stream, sent down its producer's channel.
 */
open class StreamEvent
