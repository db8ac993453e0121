/*
 * UI action that carries a loaded User. It is made Parcelable by writing only the user's own
 * parcel data, and it is read back through an OnScopeChangedCreator built with 10.
 */
package app.profile

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.User
import productOptions.sheetHandlers.OnScopeChangedCreator

data class GetUserProfileSuccess(
    val user: User
) : BaseAction(), Parcelable {
    override fun describeContents(): Int {
        // 0 declares no file descriptors or other special objects in the parcel.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        user.writeToParcel(out, flags)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetUserProfileSuccess> = OnScopeChangedCreator(10)
    }
}
