package app.pageinfo

import app.action.UiAction as BaseAction
import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator
import com.elmerio.models.Comment

data class GetCommentsSuccess(val comments: ArrayList<Comment>) :
    BaseAction(), Parcelable

{
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    )
    {
        parcel.writeInt(comments.size)
        for (comment in comments)
        {
            comment.writeToParcel(parcel, flags)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR :
        Parcelable.Creator<GetCommentsSuccess> by (ParcelableCreator(3) as Parcelable.Creator<GetCommentsSuccess>)
}
