package paging

/** Holds the [sink] that a subscriber is signalled through (with Unit, no data). */
class SubscriptionHolder(@JvmField val sink: Sink) {
    fun interface Sink {
        fun emit(value: Unit)
    }
}
