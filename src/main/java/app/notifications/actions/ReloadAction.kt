package app.notifications.actions

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.action.UiAction
import com.elmerio.models.Notification

/**
 * A page stream of the notifications list, handed from the view model to its screen, which
 * submits it to the list's adapter. It is passed in memory; written to a parcel, the paging data
 * goes through writeValue, as the tag-blogs page action does.
 */
class ReloadAction(val data: PagingData<Notification>) : UiAction() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(data)
    }
}
