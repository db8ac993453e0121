package app.channel

/**
 * A channel of bare signals: each collected Unit is passed on as one signal.
 */
interface SignalChannel {
    suspend fun signal(value: Unit)
}
