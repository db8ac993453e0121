/*
 * Wraps retrieved OrderDetails as a UI action that can go into a Parcel; writing is left entirely
 * to the order, and CREATOR comes from a ParcelableCreator built with 8.
 */
package app.checkout.purchase

import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator
import app.action.UiAction
import com.elmerio.models.OrderDetails

data class OnOrderRetrieved(val order: OrderDetails) : UiAction(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the order's own fields are written, with nothing added for this wrapper.
        order.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OnOrderRetrieved> = ParcelableCreator(8) as Parcelable.Creator<OnOrderRetrieved>
    }
}
