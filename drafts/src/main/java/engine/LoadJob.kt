package engine

import executors.TaskExecutor
import pools.ObjectPool

/**
 * One image load: the executors it runs on (disk cache, source, unlimited source, animation),
 * the listeners told of its end, and the pool it goes back to.
 */
class LoadJob(
    @JvmField val diskCacheExecutor: TaskExecutor,
    @JvmField val sourceExecutor: TaskExecutor,
    @JvmField val sourceUnlimitedExecutor: TaskExecutor,
    @JvmField val animationExecutor: TaskExecutor,
    @JvmField val engineListener: JobListener,
    @JvmField val resourceListener: JobListener,
    @JvmField val pool: ObjectPool
) {
    companion object {
        // The factory that new jobs are made with unless another is given.
        @JvmField
        val defaultFactory: Any = Any()
    }
}
