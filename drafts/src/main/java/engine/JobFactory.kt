package engine

/**
 * What every new load job is built from: its four executors, its two listeners and the pool the
 * jobs come back to.
 */
class JobFactory(
    @JvmField val firstExecutor: Any?,
    @JvmField val secondExecutor: Any?,
    @JvmField val thirdExecutor: Any?,
    @JvmField val fourthExecutor: Any?,
    @JvmField val firstListener: Any?,
    @JvmField val secondListener: Any?,
    @JvmField val pool: Any?
)
