/*
 * Carries a loaded stream of page comments as a UI action; writeToParcel writes the PagingData
 * with Parcel.writeValue.
 */
package app.comments

import android.os.Parcel
import android.os.Parcelable
import app.orders.events.ResultCreator
import app.action.UiAction as BaseAction
import androidx.paging.PagingData
import com.elmerio.models.Comment

data class GetPageCommentsSuccess(val pageComments: PagingData<Comment>) : BaseAction() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(pageComments)
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator(18)
    }
}
