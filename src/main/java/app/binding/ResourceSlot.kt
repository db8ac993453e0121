package app.binding

/**
 * Hands the latest value to [consumer]: a value waits in [pendingValue] until the task posted for
 * it (RemoteSource kind 0) delivers it, all under [lock].
 */
class ResourceSlot(private val consumer: (Any) -> Unit) {
    @JvmField val lock = Any()
    @JvmField var pendingTask: Runnable? = null
    @JvmField var pendingValue: Any? = null

    fun deliver(value: Any) {
        consumer(value)
    }
}
