/*
 * A UI action that carries a list of product offers. Parceling writes the list length and then
 * each offer's fields. The creator reads the length first and then rebuilds exactly that many
 * offers, in order, through the offer's creator.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.OfferModel
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

class GetProductOffers(val offers: ArrayList<OfferModel>): BaseAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetProductOffers) return false
        if (offers != other.offers) return false
        return true
    }

    override fun hashCode(): Int {
        return offers.hashCode()
    }

    override fun toString(): String {
        return "GetProductOffers(offers=$offers)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first so the reader knows how many offer records follow; an empty
        // list writes just 0 and nothing else.
        dest.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetProductOffers?> {

        override fun createFromParcel(source: Parcel): GetProductOffers? {
            val size = source.readInt()
            // Capacity is preset to the count read back, so a count of 0 gives an empty list and
            // the loop below does not run.
            val offers = ArrayList<OfferModel>(size)
            repeat(size) {
                offers.add(parcelableCreator<OfferModel>().createFromParcel(source))
            }
            return GetProductOffers(offers)
        }

        override fun newArray(size: Int): Array<GetProductOffers?> {
            return arrayOfNulls(size)
        }

    }
}
