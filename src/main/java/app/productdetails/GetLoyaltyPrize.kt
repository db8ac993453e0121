/*
 * Carries a loyalty prize as a parcelable UI action by writing only the prize's own parcel data.
 */
package app.productdetails

import android.os.Parcel
import app.action.UiAction as BaseAction
import app.parcelable.ParcelableCreator
import com.elmerio.models.LoyaltyPrize

data class GetLoyaltyPrize(
    val prize: LoyaltyPrize,
) : BaseAction() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        prize.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(11)
    }
}
