package media

/**
 * An event of the audio renderer posted to its listener; kind 4 is an audio sink error.
 */
class EventTask(
    private val kind: Int,
    private val dispatcher: AudioRenderer.EventDispatcher,
    private val error: Exception
) : Runnable {
    override fun run() {
        val listener = dispatcher.listener
        if (kind == 4 && listener is AudioSinkErrorListener) {
            listener.onAudioSinkError(error)
        }
    }

    /**
     * Told the errors of the audio sink.
     */
    interface AudioSinkErrorListener {
        fun onAudioSinkError(error: Exception)
    }
}
