package inapp

/**
 * Shows in-app messages through its [controller].
 */
class MessageDisplay(@JvmField val controller: Controller) {

    /**
     * The message on screen, if any, and the callbacks of its display.
     */
    class Controller(val currentMessage: InAppMessage?, val callbacks: Any?)

    /**
     * An in-app message, known by its [details].
     */
    class InAppMessage(val details: Details)

    /**
     * The campaign details of a message.
     */
    class Details(val id: String)
}
