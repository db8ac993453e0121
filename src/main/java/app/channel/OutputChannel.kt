package app.channel

/**
 * The channel side of a channel-backed flow: each collected value is sent into it.
 */
interface OutputChannel {
    suspend fun send(value: Any?)
}
