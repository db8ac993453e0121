/*
 * A UI action holding the id of a reported comment; writeToParcel writes only commentId as a long,
 * and CREATOR is ResultCreator(22).
 */
package app.comments

import android.os.Parcel
import android.os.Parcelable
import app.orders.events.ResultCreator
import app.action.UiAction as BaseAction

data class PostReportCommentSuccess(val commentId: Long) : BaseAction() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(commentId)
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator(22)
    }
}
