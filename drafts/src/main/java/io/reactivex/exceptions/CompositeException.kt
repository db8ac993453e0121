package io.reactivex.exceptions

/**
 * Several errors reported as one; the first is the cause, the others are suppressed.
 */
class CompositeException(vararg errors: Throwable) :
    RuntimeException(errors.size.toString() + " exceptions occurred. ", errors.firstOrNull()) {

    val exceptions: List<Throwable> = errors.toList()

    init {
        for (i in 1 until errors.size) {
            addSuppressed(errors[i])
        }
    }
}
