/*
 * Carries a loaded stream of product comments as a UI action; writeToParcel writes the PagingData
 * with Parcel.writeValue.
 */
package app.comments

import android.os.Parcel
import android.os.Parcelable
import app.orders.events.ResultCreator
import app.action.UiAction as BaseAction
import androidx.paging.PagingData
import com.elmerio.models.Comment

data class GetProductCommentsSuccess(val productComments: PagingData<Comment>) : BaseAction() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(productComments)
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator(19)
    }
}
