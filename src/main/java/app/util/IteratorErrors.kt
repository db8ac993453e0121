package app.util

/**
 * The error that app/tasks2/TaskCallable.kt (kind 3) throws when a metric bucket holds a value: the
 * metrics encoding there knows no metric type, so a value it meets is unexpected.
 */
object IteratorErrors {
    fun fromNext(iterator: Iterator<*>): Throwable = IllegalStateException("Unexpected metric value: " + iterator.next())
}
