/*
 * A UI action that carries a nullable list of offers. Parceling starts with a presence flag so
 * that a null list and an empty list stay distinct. When the list is present, it then writes the
 * count and each offer in order, and the creator reads the same layout back.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.OfferModel
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

class OnOffersSuccess(val offers: ArrayList<OfferModel>?): BaseAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnOffersSuccess) return false
        if (offers != other.offers) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which is consistent with equality treating two null lists as
        // equal.
        return offers?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnOffersSuccess(offers=$offers)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (offers == null) {
            // A flag of 0 means null and nothing follows; a flag of 1 is followed by the count and
            // then the records. For example, an empty list writes 1 then 0, while a null list
            // writes only 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offers.size)
            for (offer in offers) {
                offer.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OnOffersSuccess?> {

        override fun createFromParcel(source: Parcel): OnOffersSuccess? {
            if (source.readInt() == 0) {
                return OnOffersSuccess(null)
            }
            val size = source.readInt()
            val offers = ArrayList<OfferModel>(size)
            repeat(size) {
                offers.add(parcelableCreator<OfferModel>().createFromParcel(source))
            }
            return OnOffersSuccess(offers)
        }

        override fun newArray(size: Int): Array<OnOffersSuccess?> {
            return arrayOfNulls(size)
        }

    }
}
