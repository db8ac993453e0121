package app.binding

/**
 * A deferred call, chosen by kind. Kind 23 hands a surface request to the holder again, used when
 * the request arrived off the main thread.
 */
class MessageResponseEvent(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            23 -> (target as ValueHolder).onSurfaceRequested(argument as PreviewRequest)
        }
    }
}
