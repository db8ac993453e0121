/*
 * Carries a list of product comments as a parcelable UI action, writing each comment in list
 * order.
 */
package app.productdetails

import android.os.Parcel
import app.collections.CollectionHelper
import app.action.UiAction as BaseAction
import app.parcelable.ParcelableCreator
import com.elmerio.models.Comment

data class GetProductComments(
    val comments: ArrayList<Comment>,
) : BaseAction() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The helper gets both the list and the parcel, and the loop then writes every comment it
        // yields.
        val iterator = CollectionHelper.parcelIterator(comments, out)
        while (iterator.hasNext()) {
            (iterator.next() as Comment).writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(12)
    }
}
