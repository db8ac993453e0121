/*
 * Carries product details and a flag for tracking the product view as a parcelable UI action.
 */
package app.productdetails

import android.os.Parcel
import app.action.UiAction as BaseAction
import app.parcelable.ParcelableCreator
import com.elmerio.models.ProductDetails

data class GetProductDetails(
    val productDetails: ProductDetails,
    val trackProductViewed: Boolean,
) : BaseAction() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        productDetails.writeToParcel(out, flags)
        // The flag is written as int 1 or 0 after the details, so a reader must read it in that
        // order.
        out.writeInt(if (trackProductViewed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(13)
    }
}
