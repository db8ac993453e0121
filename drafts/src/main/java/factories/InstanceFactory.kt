package factories

/**
 * Makes a new instance for a pool.
 */
interface InstanceFactory {
    fun create(): Any?
}
