/*
 * Click listener tied to one order product: clickCase 0 opens details with the whole OrderProduct,
 * and any other case reports an image click with only the nested product.
 */
package app.orders.ui

import android.view.View
import com.elmerio.models.OrderProduct

class OrderProductClickListener(
    private val adapter: OrderProductView,
    private val orderProduct: OrderProduct,
    private val clickCase: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when((clickCase)){
            0->{
                adapter.onShowDetailsClicked?.invoke(orderProduct)
            }
            else->{
                adapter.onProductImageClicked?.invoke(orderProduct.product)
            }
        }
    }
}
