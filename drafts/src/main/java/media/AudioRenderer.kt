package media

/**
 * The audio renderer of the media player; its events go out through [eventDispatcher].
 */
class AudioRenderer(@JvmField val eventDispatcher: EventDispatcher) {

    /**
     * Posts the renderer's events on the handler [e], when there is one, to [listener].
     */
    class EventDispatcher(@JvmField val e: Any?, @JvmField val listener: Any?)
}
