package scoping

/**
 * The body of a scope run for [owner]: runs [block] up to [retryCount] times and stops at the
 * first run that gives a result.
 */
class ScopedBlock(
    private val owner: Any?,
    private val retryCount: Int,
    private val block: (Any?) -> Any?,
    private val unused: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        var result: Any? = null
        for (attempt in 0 until maxOf(retryCount, 1)) {
            result = block(owner)
            if (result != null) {
                break
            }
        }
        return result
    }
}
