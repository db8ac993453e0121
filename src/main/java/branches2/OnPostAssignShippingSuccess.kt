/*
 * Action wrapping the single Branch assigned for shipping. It writes only that branch's own
 * fields, without a count, and ModelCreator code 4 reads them back with the Branch creator.
 */
package branches2

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Branch
import app.action.UiAction as BaseAction

data class OnPostAssignShippingSuccess(
    val branch: Branch,
) : BaseAction(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        branch.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnPostAssignShippingSuccess> = ModelCreator(4)
    }
}
