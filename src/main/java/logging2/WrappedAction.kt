/*
 * With which 0 or 1, describes the wrapped function by its class name for logging. With any other
 * which, it runs the function and returns Unit.
 */
package logging2

class WrappedAction(
    private val runnable: Function0<*>,
    private val which: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return if (which == 0) {
            "Core_Utils postOnMainThread() : ${runnable.javaClass}"
        } else if (which == 1) {
            "Core_Utils postOnMainThread() : executing: ${runnable.javaClass}"
        } else {
            runnable.invoke()
            Unit
        }
    }
}
