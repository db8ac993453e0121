package app.home

import com.elmerio.models.Product
import kotlin.jvm.internal.Lambda

// Kind 0 is called with the clicked product, other kinds with the clicked view.
class ProductSectionClickHandler(
    val payload: ProductAdapter,
    val data: Product,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Both branches ignore value and pass data; a null onItemClick does nothing.
            0 -> payload.onItemClick?.invoke(data)
            else -> payload.onItemClick?.invoke(data)
        }
    }
}
