package app.home

import android.view.View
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
            // Both branches pass data, with the clicked view when there is one; a null onItemClick does nothing.
            0 -> payload.onItemClick?.invoke(data, null)
            else -> payload.onItemClick?.invoke(data, value as View?)
        }
    }
}
