/*
 * Action carrying the user's saved addresses as Branch items, parceled in the same
 * count-then-items layout as the other list actions.
 */
package branches2

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Branch
import app.collections.CollectionHelper
import app.action.UiAction as BaseAction

data class OnGetMyAddressSuccess(
    val address: ArrayList<Branch>,
) : BaseAction(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val iterator = CollectionHelper.writeSizeAndIterate(address, parcel)
        while (iterator.hasNext()) {
            (iterator.next() as Branch).writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * ModelCreator code 3 reads this layout back; changing the write order here needs the same
         * change there.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnGetMyAddressSuccess> = ModelCreator(3)
    }
}
