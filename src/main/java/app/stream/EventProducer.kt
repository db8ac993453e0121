package app.stream

import kotlinx.coroutines.channels.SendChannel

/**
 * Produces stream events into [channel].
 */
interface EventProducer {
    val channel: SendChannel<StreamEvent>
}
