/*
 * A one-argument function that forwards its argument to one of the owner shipment view's nullable
 * callbacks, chosen by kind and cast to Product, OrderProduct or String; any kind other than 0 to
 * 3 goes to onCopyToClipboardClick.
 */
package app.orders.ui

import com.elmerio.models.OrderProduct
import com.elmerio.models.Product

class ProductActionCallback(
    private val owner: OrderShipmentView,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> owner.onProductImageClick?.invoke(p1 as Product)
            1 -> owner.onShowDetailsClicked?.invoke(p1 as OrderProduct)
            2 -> owner.onItemClick?.invoke(p1 as Product)
            3 -> owner.onDownloadFileClicked?.invoke(p1 as String)
            else -> owner.onCopyToClipboardClick?.invoke(p1 as String)
        }
    }
}
