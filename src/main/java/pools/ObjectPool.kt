package pools

/**
 * A pool of reusable objects.
 */
interface ObjectPool
