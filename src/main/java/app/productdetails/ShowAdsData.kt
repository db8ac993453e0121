/*
 * A parcelable UI action carrying one ad model; writing delegates wholly to the AdModel, and
 * reading goes through the shared ParcelableCreator built with 23.
 */
package app.productdetails

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.AdModel
import app.action.UiAction as BaseAction
import app.parcelable.ParcelableCreator

data class ShowAdsData(
    val adModel: AdModel
) : BaseAction(), Parcelable {
    /** The product details screen reads the ads under this name. */
    val ads: AdModel get() = adModel

    override fun describeContents(): Int = 0

    override fun toString(): String = "ShowAds(adModel=$adModel)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nothing else is written, so the creator must read back exactly the AdModel's own parcel
        // layout.
        adModel.writeToParcel(out, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowAdsData> = ParcelableCreator(23) as Parcelable.Creator<ShowAdsData>
    }
}
