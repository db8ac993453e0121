package paging

import flowutil.SubscriptionSink
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The hints of one load direction (prepend or append) and the flow they go down.
 */
class PagingHintHolder {
    @JvmField
    var value: Any? = null

    @JvmField
    val hints: SubscriptionSink = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
}
