/*
 * Carries an optional gift model as a parcelable UI action, marking its presence so a reader can
 * tell null from a stored model.
 */
package app.productdetails

import android.os.Parcel
import app.action.UiAction as BaseAction
import app.parcelable.ParcelableCreator
import com.elmerio.models.GiftModel

data class GetGiftInformation(
    val giftModel: GiftModel?,
) : BaseAction() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        giftModel.let {
            // Null writes the single int 0; a model writes 1 and then the model's own fields.
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(10)
    }
}
