/*
 * UiAction carrying a product id, written to a Parcel as one long. CREATOR is a ResultCreator
 * built with 15 and cast to this type.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.orders.events.ResultCreator as ParcelableCreator

data class UpdateFavorite(val productId: Long) : UiAction() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ParcelableCreator(15) as Parcelable.Creator<UpdateFavorite>
    }
    override fun describeContents(): Int = 0
    /**
     * The single long written here must be what CREATOR reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeLong(productId) }
}
