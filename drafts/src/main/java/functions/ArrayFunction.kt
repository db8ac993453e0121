package functions

/**
 * Combines an array of values into one.
 */
interface ArrayFunction {
    fun apply(values: Array<Any?>): Any?
}
