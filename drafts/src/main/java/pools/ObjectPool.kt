package pools

/**
 * A pool of reusable objects.
 */
interface ObjectPool {
    fun acquire(): Any?

    fun release(instance: Any): Boolean
}
