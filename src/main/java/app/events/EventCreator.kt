package app.events

import android.os.Parcel
import android.os.Parcelable
import app.orders.events.ActionCard
import app.orders.events.CancelOrderSuccess
import app.product.ProductDetailsSuccess
import app.product.ProductsSearchSuccess
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import kotlinx.parcelize.parcelableCreator
import orderactions.OrderActionType

/**
 * Rebuilds the product and order-card events from a parcel; kind is fixed by each event's
 * CREATOR: 26 ProductDetailsSuccess, 27 ProductsSearchSuccess, 28 CancelOrderSuccess, 29
 * ActionCard. Each branch reads in the order that event's writeToParcel writes.
 */
class EventCreator(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        26 -> ProductDetailsSuccess(parcelableCreator<ProductDetails>().createFromParcel(parcel))
        27 -> {
            // The count, then each product
            val size = parcel.readInt()
            val products = ArrayList<Product>(size)
            repeat(size) {
                parcel.readParcelable<Product>(Product::class.java.classLoader)?.let { products.add(it) }
            }
            ProductsSearchSuccess(products)
        }
        28 -> CancelOrderSuccess(parcel.readString()!!, parcel.readLong())
        else -> ActionCard(
            OrderActionType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        26 -> arrayOfNulls<ProductDetailsSuccess>(size)
        27 -> arrayOfNulls<ProductsSearchSuccess>(size)
        28 -> arrayOfNulls<CancelOrderSuccess>(size)
        else -> arrayOfNulls<ActionCard>(size)
    }
}
