// Stand-in for kotlinx.coroutines' callUndeliveredElementCatchingException (internal to the library); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package app.dispatch

/**
 * Runs the handler of an element that a closed channel could not deliver. A failure of the
 * handler is returned, not thrown: added to [undeliveredElementException] when one is given,
 * else wrapped in a new exception that names the element.
 */
object UndeliveredElements {
    fun callCatchingException(
        onUndeliveredElement: (Any?) -> Unit,
        element: Any?,
        undeliveredElementException: Throwable?,
    ): Throwable? {
        try {
            onUndeliveredElement(element)
        } catch (ex: Throwable) {
            if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
                undeliveredElementException.addSuppressed(ex)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", ex)
            }
        }
        return undeliveredElementException
    }
}
