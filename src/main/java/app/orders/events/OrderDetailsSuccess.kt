/*
 * An ActionCard event that carries OrderDetails; its equality, hash code and parcel form all come
 * from the details alone, and ResultCreator(0) rebuilds it.
 */
package app.orders.events

import android.os.Parcel
import com.elmerio.models.OrderDetails

class OrderDetailsSuccess(
    val orderDetails: OrderDetails
) : ActionCard() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No ActionCard fields are written, so ResultCreator branch 0 reads only an OrderDetails
        // from the parcel.
        orderDetails.writeToParcel(parcel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsSuccess) return false

        if (orderDetails != other.orderDetails) return false

        return true
    }

    override fun hashCode(): Int {
        return orderDetails.hashCode()
    }

    override fun toString(): String {
        return "GetOrdersDetailsSuccess(orderDetails=$orderDetails)"
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator(0)
    }
}
