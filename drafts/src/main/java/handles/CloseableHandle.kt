package handles

/**
 * A resource that is closed once its work failed.
 */
interface CloseableHandle {
    fun close()
}
