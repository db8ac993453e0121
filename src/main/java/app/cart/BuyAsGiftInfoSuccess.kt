/*
 * Wraps a gift model as a UI action that can be compared and sent through an Android Parcel.
 * Equality and hash depend only on the wrapped model. Parceling writes the model's own fields with
 * no header, so createFromParcel reads them back from the same position through the model's
 * creator.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.GiftModel
import kotlinx.parcelize.parcelableCreator

class BuyAsGiftInfoSuccess(val buyAsGiftInfo: GiftModel): BaseAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyAsGiftInfoSuccess) return false
        if (buyAsGiftInfo != other.buyAsGiftInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return buyAsGiftInfo.hashCode()
    }

    override fun toString(): String {
        return "GetBuyASGiftInfoSuccess(buyAsGiftInfo=$buyAsGiftInfo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        buyAsGiftInfo.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<BuyAsGiftInfoSuccess?> {

        /**
         * Reads in the same order that writeToParcel wrote and never returns null, even though the
         * declared type allows it.
         */
        override fun createFromParcel(source: Parcel): BuyAsGiftInfoSuccess? {
            return BuyAsGiftInfoSuccess(
                parcelableCreator<GiftModel>().createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<BuyAsGiftInfoSuccess?> {
            return arrayOfNulls(size)
        }

    }
}
