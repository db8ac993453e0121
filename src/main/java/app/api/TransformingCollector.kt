package app.api

import com.elmerio.models.GenerateCart
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [downstream] after the step that [kind] picks. Kind 11 reads a stored
 * cart (the cart data store's cartFlow) as its item count, 0 without a cart, as the store's
 * cartCountFlow does. The other kinds (21 and 25, from ComposedFlow) hand the value on unchanged.
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> downstream.emit((value as GenerateCart?)?.count ?: 0)
            else -> downstream.emit(value)
        }
    }
}
